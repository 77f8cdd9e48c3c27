/*
 * An empty final class with no fields or methods; TargetUnitEncoder is its encoder.
 */
package app.encoding;

final class TargetUnit {}
