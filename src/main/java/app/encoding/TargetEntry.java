/*
 * An empty final class with no fields or methods; TargetEntryEncoder is its encoder.
 */
package app.encoding;

final class TargetEntry {}
