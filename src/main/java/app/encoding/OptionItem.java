/*
 * Empty final class with no state, the type OptionItemEncoder encodes.
 */
package app.encoding;

final class OptionItem {}
