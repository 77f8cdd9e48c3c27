/*
 * Empty final class with no state, the type PayloadNodeEncoder encodes.
 */
package app.encoding;

final class PayloadNode {}
