/*
 * Declares an abstract class without any fields or methods.
 */
package app.home;

public abstract class PagerBase {
}
