/*
 * Empty final class with no state, the type RequestPartEncoder encodes.
 */
package app.encoding;

final class RequestPart {}
