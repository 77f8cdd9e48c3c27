/*
 * Empty final class with no state, the type PropertyBlockEncoder encodes.
 */
package app.encoding;

final class PropertyBlock {}
