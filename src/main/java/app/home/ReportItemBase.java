/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package app.home;

public abstract class ReportItemBase {
}
