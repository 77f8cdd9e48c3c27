/*
 * Final class declaring no members; DetailEntryEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailEntry {}
