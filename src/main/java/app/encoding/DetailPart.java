/*
 * Final class declaring no members; DetailPartEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailPart {}
