/*
 * Empty abstract class; subclasses inherit nothing beyond the members of Object.
 */
package app.home;

public abstract class BaseFooter {

}
