/*
 * An empty final class with no fields or methods; TargetPartEncoder is its encoder.
 */
package app.encoding;

final class TargetPart {}
