/*
 * Empty final class with no state, the type OptionEntryEncoder encodes.
 */
package app.encoding;

final class OptionEntry {}
