/*
 * Final class declaring no members; DetailRecordEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class DetailRecord {}
