/*
 * Final class with no fields or methods, visible only inside app.encoding.
 */
package app.encoding;

final class SourceComponent {}
