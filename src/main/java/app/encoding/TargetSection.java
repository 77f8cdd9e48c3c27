/*
 * An empty final class with no fields or methods; TargetSectionEncoder is its encoder.
 */
package app.encoding;

final class TargetSection {}
