/*
 * Declares an empty abstract class in app.home with no members.
 */
package app.home;

public abstract class AbstractPlaceholderThree {}
