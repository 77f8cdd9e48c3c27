/*
 * Abstract base with an empty body, so it adds no members.
 */
package app.home;

public abstract class BaseHeader {

}
