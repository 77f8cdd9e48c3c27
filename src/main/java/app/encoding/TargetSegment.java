/*
 * An empty final class with no fields or methods; TargetSegmentEncoder is its encoder.
 */
package app.encoding;

final class TargetSegment {}
