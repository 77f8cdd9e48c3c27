/*
 * Final class declaring no members; HeaderEntryEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderEntry {}
