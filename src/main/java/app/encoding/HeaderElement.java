/*
 * Final class declaring no members; HeaderElementEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderElement {}
