/*
 * An empty final class with no fields or methods; SummaryComponentEncoder is its encoder.
 */
package app.encoding;

final class SummaryComponent {}
