/*
 * Final class declaring no members; HeaderRecordEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderRecord {}
