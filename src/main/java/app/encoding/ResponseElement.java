/*
 * Empty final class with no state, the type ResponseElementEncoder encodes.
 */
package app.encoding;

final class ResponseElement {}
