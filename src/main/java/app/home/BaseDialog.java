/*
 * Abstract type whose body is empty, so subclasses gain no state or behaviour.
 */
package app.home;

public abstract class BaseDialog {

}
