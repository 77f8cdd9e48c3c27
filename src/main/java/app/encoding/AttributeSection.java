/*
 * Final class declaring no members; AttributeSectionEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeSection {}
