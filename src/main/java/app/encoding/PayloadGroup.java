/*
 * Empty final class with no state, the type PayloadGroupEncoder encodes.
 */
package app.encoding;

final class PayloadGroup {}
