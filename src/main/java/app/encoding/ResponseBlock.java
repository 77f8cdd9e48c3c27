/*
 * Empty final class with no state, the type ResponseBlockEncoder encodes.
 */
package app.encoding;

final class ResponseBlock {}
