/*
 * Empty final class with no state, the type PropertyNodeEncoder encodes.
 */
package app.encoding;

final class PropertyNode {}
