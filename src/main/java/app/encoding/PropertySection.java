/*
 * Empty final class with no state, the type PropertySectionEncoder encodes.
 */
package app.encoding;

final class PropertySection {}
