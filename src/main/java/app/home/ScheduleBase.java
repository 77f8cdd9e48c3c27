/*
 * Declares an abstract class that has no fields or methods.
 */
package app.home;

public abstract class ScheduleBase {
}
