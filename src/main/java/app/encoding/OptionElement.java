/*
 * Empty final class with no state, the type OptionElementEncoder encodes.
 */
package app.encoding;

final class OptionElement {}
