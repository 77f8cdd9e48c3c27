/*
 * Empty final class with no state, the type PropertyUnitEncoder encodes.
 */
package app.encoding;

final class PropertyUnit {}
