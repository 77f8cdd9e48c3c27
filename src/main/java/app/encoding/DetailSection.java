/*
 * Final class declaring no members; DetailSectionEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailSection {}
