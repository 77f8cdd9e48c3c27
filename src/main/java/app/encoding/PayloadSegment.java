/*
 * Empty final class with no state, the type PayloadSegmentEncoder encodes.
 */
package app.encoding;

final class PayloadSegment {}
