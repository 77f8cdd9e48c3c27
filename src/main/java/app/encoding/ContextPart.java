/*
 * Final class declaring no members; ContextPartEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class ContextPart {}
