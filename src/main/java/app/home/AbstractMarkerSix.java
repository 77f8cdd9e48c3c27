/*
 * Declares an empty abstract class; it has no members to inherit.
 */
package app.home;

public abstract class AbstractMarkerSix {
}
