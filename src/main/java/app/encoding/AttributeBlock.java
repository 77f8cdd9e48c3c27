/*
 * Final class declaring no members; AttributeBlockEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeBlock {}
