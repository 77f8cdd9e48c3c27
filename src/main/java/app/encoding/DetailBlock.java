/*
 * Final class declaring no members; DetailBlockEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailBlock {}
