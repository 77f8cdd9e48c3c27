/*
 * Empty final class with no state, the type PropertyPartEncoder encodes.
 */
package app.encoding;

final class PropertyPart {}
