/*
 * Empty final class with no state, the type PropertyRecordEncoder encodes.
 */
package app.encoding;

final class PropertyRecord {}
