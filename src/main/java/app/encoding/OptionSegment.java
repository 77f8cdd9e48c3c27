/*
 * Empty final class with no state, the type OptionSegmentEncoder encodes.
 */
package app.encoding;

final class OptionSegment {}
