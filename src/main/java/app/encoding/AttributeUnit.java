/*
 * Final class declaring no members; AttributeUnitEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeUnit {}
