/*
 * An empty final class with no fields or methods; TargetRecordEncoder is its encoder.
 */
package app.encoding;

final class TargetRecord {}
