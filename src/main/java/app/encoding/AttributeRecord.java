/*
 * Final class declaring no members; AttributeRecordEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeRecord {}
