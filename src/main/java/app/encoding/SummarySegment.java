/*
 * An empty final class with no fields or methods; SummarySegmentEncoder is its encoder.
 */
package app.encoding;

final class SummarySegment {}
