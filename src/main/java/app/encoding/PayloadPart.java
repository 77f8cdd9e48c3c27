/*
 * Empty final class with no state, the type PayloadPartEncoder encodes.
 */
package app.encoding;

final class PayloadPart {}
