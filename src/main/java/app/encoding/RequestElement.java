/*
 * Empty final class with no state, the type RequestElementEncoder encodes.
 */
package app.encoding;

final class RequestElement {}
