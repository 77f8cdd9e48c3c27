/*
 * Final class declaring no members; DetailItemEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailItem {}
