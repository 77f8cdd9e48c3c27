/*
 * Final class declaring no members; ContextRecordEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextRecord {}
