/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.home;

public abstract class BaseItem {
}
