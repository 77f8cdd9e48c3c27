/*
 * Empty final class with no state, the type OptionComponentEncoder encodes.
 */
package app.encoding;

final class OptionComponent {}
