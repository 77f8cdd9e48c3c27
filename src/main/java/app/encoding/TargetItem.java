/*
 * An empty final class with no fields or methods; TargetItemEncoder is its encoder.
 */
package app.encoding;

final class TargetItem {}
