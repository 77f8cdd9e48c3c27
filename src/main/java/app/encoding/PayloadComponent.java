/*
 * Empty final class with no state, the type PayloadComponentEncoder encodes.
 */
package app.encoding;

final class PayloadComponent {}
