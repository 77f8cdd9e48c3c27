/*
 * Empty final class with no state, the type RequestBlockEncoder encodes.
 */
package app.encoding;

final class RequestBlock {}
