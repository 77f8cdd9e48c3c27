/*
 * Final class declaring no members; AttributeSegmentEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeSegment {}
