/*
 * Final class declaring no members; AttributeItemEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeItem {}
