/*
 * Final class declaring no members; ContextElementEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextElement {}
