/*
 * Empty final class with no state, the type PayloadElementEncoder encodes.
 */
package app.encoding;

final class PayloadElement {}
