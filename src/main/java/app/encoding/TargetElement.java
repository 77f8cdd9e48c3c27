/*
 * An empty final class with no fields or methods; TargetElementEncoder is its encoder.
 */
package app.encoding;

final class TargetElement {}
