/*
 * Declares an empty abstract class holding no fields or methods.
 */
package app.home;

public abstract class AbstractMarkerOne {
}
