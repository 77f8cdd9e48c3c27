/*
 * Final class declaring no members; HeaderComponentEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class HeaderComponent {}
