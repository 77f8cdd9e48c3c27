/*
 * Empty final class with no state, the type OptionNodeEncoder encodes.
 */
package app.encoding;

final class OptionNode {}
