/*
 * An empty final class with no fields or methods; TargetGroupEncoder is its encoder.
 */
package app.encoding;

final class TargetGroup {}
