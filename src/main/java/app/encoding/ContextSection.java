/*
 * Final class declaring no members; ContextSectionEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextSection {}
