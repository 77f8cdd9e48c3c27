/*
 * Final class declaring no members; AttributeNodeEncoder implements ObjectEncoder for it.
 */
package app.encoding;

final class AttributeNode {}
