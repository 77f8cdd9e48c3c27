/*
 * An empty final class with no fields or methods; SummaryEntryEncoder is its encoder.
 */
package app.encoding;

final class SummaryEntry {}
