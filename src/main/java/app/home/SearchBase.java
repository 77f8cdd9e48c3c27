/*
 * Declares an abstract class with no members of its own.
 */
package app.home;

public abstract class SearchBase {
}
