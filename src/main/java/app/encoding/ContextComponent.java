/*
 * Final class declaring no members; ContextComponentEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextComponent {}
