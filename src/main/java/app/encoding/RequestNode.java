/*
 * Empty final class with no state, the type RequestNodeEncoder encodes.
 */
package app.encoding;

final class RequestNode {}
