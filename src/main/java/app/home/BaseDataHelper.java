/*
 * Empty abstract base class with no fields, constructors or methods of its own.
 */
package app.home;

public abstract class BaseDataHelper {
}
