/*
 * Empty final class with no state, the type RequestEntryEncoder encodes.
 */
package app.encoding;

final class RequestEntry {}
