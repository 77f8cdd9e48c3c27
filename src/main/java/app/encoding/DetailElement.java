/*
 * Final class declaring no members; DetailElementEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailElement {}
