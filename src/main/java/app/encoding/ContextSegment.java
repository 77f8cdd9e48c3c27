/*
 * Final class declaring no members; ContextSegmentEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextSegment {}
