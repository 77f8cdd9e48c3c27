/*
 * Empty final class with no state, the type PayloadSectionEncoder encodes.
 */
package app.encoding;

final class PayloadSection {}
