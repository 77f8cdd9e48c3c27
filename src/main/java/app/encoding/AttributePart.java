/*
 * Final class declaring no members; AttributePartEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributePart {}
