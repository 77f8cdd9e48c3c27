/*
 * Empty final class with no state, the type OptionUnitEncoder encodes.
 */
package app.encoding;

final class OptionUnit {}
