/*
 * An empty final class with no fields or methods; TargetBlockEncoder is its encoder.
 */
package app.encoding;

final class TargetBlock {}
