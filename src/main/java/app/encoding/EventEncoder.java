/*
 * Turns a logging event into bytes; LogEventEncoder implements it.
 */
package app.encoding;

public interface EventEncoder {
    byte[] toBytes(int mode, boolean b);

    String getSessionId();

    EventEncoder setExtension(LogExtension extension);

    EventEncoder setConfig(LogConfigBuilder config);

    int getMode();
}
