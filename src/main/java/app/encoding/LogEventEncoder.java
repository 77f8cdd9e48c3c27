/*
 * Turns the event held by a LoggingEventBuilder into bytes, either JSON text or the binary proto
 * form, using the encoders ProtoEncoderRegistry registers. Each toBytes call first rewrites the
 * shared config builder and attaches the built config to the event builder. Only then does it
 * build the event, so the bytes reflect the format chosen by that call.
 */
package app.encoding;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.UnsupportedEncodingException;

public final class LogEventEncoder implements EventEncoder {
    /**
     * Reported by getMode, and create sets it to 0. toBytes picks the format from its own
     * argument, not from this field.
     */
    private final int mode;
    private LogConfigBuilder config;
    private final LoggingEventBuilder eventSource;
    private LogEventEncoder(LoggingEventBuilder eventSource, int mode) {
        this.config = new LogConfigBuilder();
        this.eventSource = eventSource;
        EncodingSupport.ensureInitialized();
        this.mode = mode;
    }
    public static EventEncoder create(LoggingEventBuilder eventSource) {
        return new LogEventEncoder(eventSource, 0);
    }

    public static EventEncoder createWithMode(LoggingEventBuilder eventSource, int mode) {
        return new LogEventEncoder(eventSource, mode);
    }

    @Override
    public final byte[] toBytes(int mode, boolean b) {
        // Mode 0 produces JSON, any other mode the binary proto form.
        this.config.setJsonFormat(mode == 0);
        this.config.setFlag(false);

        eventSource.setConfig(this.config.build());
        try {
            EncodingSupport.ensureInitialized();

            if (mode == 0) {
                LoggingEvent log = eventSource.build();
                return new JsonDataEncoderBuilder().configureWith(ProtoEncoderRegistry.INSTANCE).ignoreNullValues(true).build().encode(log).getBytes("utf-8");
            } else {
                LoggingEvent log = eventSource.build();
                ProtobufEncoder.Builder encoderBuilder = new ProtobufEncoder.Builder();
                ProtoEncoderRegistry.INSTANCE.configure(encoderBuilder);
                return encoderBuilder.build().encode(log);
            }
        } catch (UnsupportedEncodingException e ) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final String getSessionId() {
        LogConfig logConfig = eventSource.build().getConfig();
        // A missing config and an empty session id both yield the placeholder "NA".
        if (logConfig == null || TextUtils.isEmpty(logConfig.getSessionId())) {
            return "NA";
        } else {
            return Preconditions.checkNotNull(logConfig.getSessionId());
        }
    }

    @Override
    public final EventEncoder setExtension(LogExtension extension) {
        this.eventSource.setExtension(extension);
        return this;
    }

    @Override
    public final EventEncoder setConfig(LogConfigBuilder config) {
        // The passed builder is kept, not copied, and toBytes later sets its JSON format and flag
        // on it, so the caller sees those changes.
        this.config = config;
        return this;
    }

    @Override
    public final int getMode() {
        return this.mode;
    }
}
