/*
 * An empty final class with no fields or methods; SummarySectionEncoder is its encoder.
 */
package app.encoding;

final class SummarySection {}
