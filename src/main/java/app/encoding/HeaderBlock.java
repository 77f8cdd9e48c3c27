/*
 * Final class declaring no members; HeaderBlockEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderBlock {}
