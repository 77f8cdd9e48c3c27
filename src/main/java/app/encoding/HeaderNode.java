/*
 * Final class declaring no members; HeaderNodeEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderNode {}
