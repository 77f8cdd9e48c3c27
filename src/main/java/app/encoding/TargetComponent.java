/*
 * An empty final class with no fields or methods; TargetComponentEncoder is its encoder.
 */
package app.encoding;

final class TargetComponent {}
