/*
 * Empty final class with no state, the type PayloadItemEncoder encodes.
 */
package app.encoding;

final class PayloadItem {}
