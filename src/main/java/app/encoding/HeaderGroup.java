/*
 * Final class declaring no members; HeaderGroupEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderGroup {}
