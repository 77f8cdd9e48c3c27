/*
 * Empty final class with no state, the type PayloadRecordEncoder encodes.
 */
package app.encoding;

final class PayloadRecord {}
