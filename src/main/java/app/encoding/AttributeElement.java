/*
 * Final class declaring no members; AttributeElementEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeElement {}
