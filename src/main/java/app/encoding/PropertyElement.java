/*
 * Empty final class with no state, the type PropertyElementEncoder encodes.
 */
package app.encoding;

final class PropertyElement {}
