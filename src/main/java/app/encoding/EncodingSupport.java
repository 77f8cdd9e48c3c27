/*
 * Hook LogEventEncoder calls before it encodes; the encoders build their field descriptors when
 * their classes load, so there is nothing more to set up.
 */
package app.encoding;

final class EncodingSupport {
    private EncodingSupport() {}

    static void ensureInitialized() {}
}
