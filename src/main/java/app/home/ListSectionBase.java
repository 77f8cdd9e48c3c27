/*
 * Declares an abstract class with no fields or methods of its own.
 */
package app.home;

public abstract class ListSectionBase {
}
