/*
 * An empty final class with no fields or methods; SummaryItemEncoder is its encoder.
 */
package app.encoding;

final class SummaryItem {}
