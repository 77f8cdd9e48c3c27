/*
 * Final class declaring no members; DetailGroupEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailGroup {}
