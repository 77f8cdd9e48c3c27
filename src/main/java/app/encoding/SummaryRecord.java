/*
 * An empty final class with no fields or methods; SummaryRecordEncoder is its encoder.
 */
package app.encoding;

final class SummaryRecord {}
