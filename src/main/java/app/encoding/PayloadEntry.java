/*
 * Empty final class with no state, the type PayloadEntryEncoder encodes.
 */
package app.encoding;

final class PayloadEntry {}
