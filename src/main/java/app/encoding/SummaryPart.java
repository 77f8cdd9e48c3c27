/*
 * An empty final class with no fields or methods; SummaryPartEncoder is its encoder.
 */
package app.encoding;

final class SummaryPart {}
