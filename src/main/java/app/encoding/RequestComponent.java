/*
 * Empty final class with no state, the type RequestComponentEncoder encodes.
 */
package app.encoding;

final class RequestComponent {}
