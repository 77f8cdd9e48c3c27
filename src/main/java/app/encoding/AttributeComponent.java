/*
 * Final class declaring no members; AttributeComponentEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeComponent {}
