/*
 * Final class declaring no members; ContextUnitEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextUnit {}
