/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package app.home;

public abstract class AbstractMarkerThree {
}
