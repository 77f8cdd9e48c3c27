/*
 * Final class declaring no members; HeaderSectionEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderSection {}
