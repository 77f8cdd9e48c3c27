/*
 * Empty final class with no state, the type PropertyEntryEncoder encodes.
 */
package app.encoding;

final class PropertyEntry {}
