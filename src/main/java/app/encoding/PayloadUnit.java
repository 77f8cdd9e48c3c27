/*
 * Empty final class with no state, the type PayloadUnitEncoder encodes.
 */
package app.encoding;

final class PayloadUnit {}
