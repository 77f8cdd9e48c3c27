/*
 * Declares no members and can only be used as a common abstract supertype.
 */
package app.home;

public abstract class BaseOverlay {

}
