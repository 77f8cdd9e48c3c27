/*
 * Abstract class without fields or methods; each subclass defines all of its behaviour itself.
 */
package app.home;

public abstract class BaseSheet {

}
