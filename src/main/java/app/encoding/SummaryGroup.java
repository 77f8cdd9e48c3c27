/*
 * An empty final class with no fields or methods; SummaryGroupEncoder is its encoder.
 */
package app.encoding;

final class SummaryGroup {}
