/*
 * Empty final class with no state, the type PropertySegmentEncoder encodes.
 */
package app.encoding;

final class PropertySegment {}
