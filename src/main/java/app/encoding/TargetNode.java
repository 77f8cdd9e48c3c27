/*
 * An empty final class with no fields or methods; TargetNodeEncoder is its encoder.
 */
package app.encoding;

final class TargetNode {}
