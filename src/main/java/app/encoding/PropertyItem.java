/*
 * Empty final class with no state, the type PropertyItemEncoder encodes.
 */
package app.encoding;

final class PropertyItem {}
