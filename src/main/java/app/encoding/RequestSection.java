/*
 * Empty final class with no state, the type RequestSectionEncoder encodes.
 */
package app.encoding;

final class RequestSection {}
