/*
 * Final class declaring no members; ContextEntryEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextEntry {}
