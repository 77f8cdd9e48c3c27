/*
 * An empty final class with no fields or methods; SummaryElementEncoder is its encoder.
 */
package app.encoding;

final class SummaryElement {}
