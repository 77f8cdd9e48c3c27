/*
 * Final class declaring no members; ContextGroupEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextGroup {}
