/*
 * Final class declaring no members; HeaderPartEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderPart {}
