/*
 * Empty final class with no state, the type PropertyGroupEncoder encodes.
 */
package app.encoding;

final class PropertyGroup {}
