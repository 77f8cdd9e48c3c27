/*
 * Empty final class with no state, the type RequestRecordEncoder encodes.
 */
package app.encoding;

final class RequestRecord {}
