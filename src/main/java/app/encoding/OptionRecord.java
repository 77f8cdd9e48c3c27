/*
 * Empty final class with no state, the type OptionRecordEncoder encodes.
 */
package app.encoding;

final class OptionRecord {}
