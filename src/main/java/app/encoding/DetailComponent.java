/*
 * Final class declaring no members; DetailComponentEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailComponent {}
