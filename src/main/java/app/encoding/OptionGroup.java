/*
 * Empty final class with no state, the type OptionGroupEncoder encodes.
 */
package app.encoding;

final class OptionGroup {}
