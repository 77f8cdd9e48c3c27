/*
 * Logging event that LogEventEncoder encodes, with the config attached to its builder.
 */
package app.encoding;

public final class LoggingEvent {
    private final LogConfig config;

    LoggingEvent(LogConfig config) {
        this.config = config;
    }

    public LogConfig getConfig() {
        return config;
    }
}
