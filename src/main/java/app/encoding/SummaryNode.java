/*
 * An empty final class with no fields or methods; SummaryNodeEncoder is its encoder.
 */
package app.encoding;

final class SummaryNode {}
