/*
 * Final class declaring no members; HeaderItemEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderItem {}
