/*
 * Final class declaring no members; ContextNodeEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextNode {}
