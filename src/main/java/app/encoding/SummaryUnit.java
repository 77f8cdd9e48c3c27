/*
 * An empty final class with no fields or methods; SummaryUnitEncoder is its encoder.
 */
package app.encoding;

final class SummaryUnit {}
