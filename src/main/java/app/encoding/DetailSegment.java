/*
 * Final class declaring no members; DetailSegmentEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailSegment {}
