/*
 * Empty final class with no state, the type RequestUnitEncoder encodes.
 */
package app.encoding;

final class RequestUnit {}
