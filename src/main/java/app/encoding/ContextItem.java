/*
 * Final class declaring no members; ContextItemEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextItem {}
