/*
 * Final class declaring no members; HeaderSegmentEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderSegment {}
