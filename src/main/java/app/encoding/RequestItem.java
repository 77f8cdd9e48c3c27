/*
 * Empty final class with no state, the type RequestItemEncoder encodes.
 */
package app.encoding;

final class RequestItem {}
