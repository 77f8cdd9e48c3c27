/*
 * Final class declaring no members; AttributeEntryEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeEntry {}
