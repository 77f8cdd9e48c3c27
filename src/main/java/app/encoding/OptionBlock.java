/*
 * Empty final class with no state, the type OptionBlockEncoder encodes.
 */
package app.encoding;

final class OptionBlock {}
