/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package app.home;

public abstract class MessageBase {
}
