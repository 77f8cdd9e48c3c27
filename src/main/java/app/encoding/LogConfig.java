/*
 * Config of a logging event, built by LogConfigBuilder and written by LogConfigEncoder.
 */
package app.encoding;

public final class LogConfig {
    final String sessionId;
    final boolean jsonFormat;
    final boolean flag;

    LogConfig(String sessionId, boolean jsonFormat, boolean flag) {
        this.sessionId = sessionId;
        this.jsonFormat = jsonFormat;
        this.flag = flag;
    }

    public String getSessionId() {
        return sessionId;
    }
}
