/*
 * Declares an empty abstract class with no members at all.
 */
package app.home;

public abstract class AbstractMarkerFour {
}
