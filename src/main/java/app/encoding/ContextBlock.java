/*
 * Final class declaring no members; ContextBlockEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextBlock {}
