/*
 * Final class declaring no members; DetailUnitEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailUnit {}
