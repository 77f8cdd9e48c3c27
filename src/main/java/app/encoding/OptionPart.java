/*
 * Empty final class with no state, the type OptionPartEncoder encodes.
 */
package app.encoding;

final class OptionPart {}
