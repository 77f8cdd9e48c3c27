/*
 * Empty final class with no state, the type RequestGroupEncoder encodes.
 */
package app.encoding;

final class RequestGroup {}
