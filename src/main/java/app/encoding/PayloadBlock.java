/*
 * Empty final class with no state, the type PayloadBlockEncoder encodes.
 */
package app.encoding;

final class PayloadBlock {}
