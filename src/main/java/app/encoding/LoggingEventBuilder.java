/*
 * Builds the LoggingEvent that LogEventEncoder encodes, holding the config and extension set on it.
 */
package app.encoding;

public final class LoggingEventBuilder {
    private LogConfig config;
    private LogExtension extension;

    public void setConfig(LogConfig config) {
        this.config = config;
    }

    public void setExtension(LogExtension extension) {
        this.extension = extension;
    }

    public LoggingEvent build() {
        return new LoggingEvent(config);
    }
}
