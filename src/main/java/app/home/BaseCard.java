/*
 * Empty abstract base type with no fields or methods to inherit.
 */
package app.home;

public abstract class BaseCard {

}
