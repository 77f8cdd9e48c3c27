/*
 * Mutable builder of a LogConfig; LogEventEncoder sets the format and the flag on each toBytes.
 */
package app.encoding;

public final class LogConfigBuilder {
    private String sessionId;
    private boolean jsonFormat;
    private boolean flag;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setJsonFormat(boolean jsonFormat) {
        this.jsonFormat = jsonFormat;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public LogConfig build() {
        return new LogConfig(sessionId, jsonFormat, flag);
    }
}
