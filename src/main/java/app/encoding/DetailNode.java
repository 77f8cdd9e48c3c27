/*
 * Final class declaring no members; DetailNodeEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailNode {}
