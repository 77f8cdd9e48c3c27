/*
 * Empty final class with no state, the type PropertyComponentEncoder encodes.
 */
package app.encoding;

final class PropertyComponent {}
