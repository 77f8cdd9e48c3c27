/*
 * An empty abstract class with no fields or methods, so it carries no state.
 */
package app.home;

public abstract class AbstractEntryMarker {
}
