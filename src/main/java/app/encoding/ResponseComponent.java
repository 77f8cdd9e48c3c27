/*
 * Empty final class with no state, the type ResponseComponentEncoder encodes.
 */
package app.encoding;

final class ResponseComponent {}
