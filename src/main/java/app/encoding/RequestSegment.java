/*
 * Empty final class with no state, the type RequestSegmentEncoder encodes.
 */
package app.encoding;

final class RequestSegment {}
