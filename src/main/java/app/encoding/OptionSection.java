/*
 * Empty final class with no state, the type OptionSectionEncoder encodes.
 */
package app.encoding;

final class OptionSection {}
