/*
 * Declares an empty abstract class that defines no members of any kind.
 */
package app.home;

public abstract class AbstractMarkerTwo {
}
