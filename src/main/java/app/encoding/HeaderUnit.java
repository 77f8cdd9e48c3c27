/*
 * Final class declaring no members; HeaderUnitEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderUnit {}
