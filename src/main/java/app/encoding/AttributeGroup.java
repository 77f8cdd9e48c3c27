/*
 * Final class declaring no members; AttributeGroupEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeGroup {}
