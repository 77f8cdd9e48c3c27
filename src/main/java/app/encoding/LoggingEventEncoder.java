/*
 * Singleton encoder registered for LoggingEvent, declaring its config at tag 1.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * Encoder for LoggingEvent with one shared INSTANCE; the private constructor keeps other instances
 * from being made.
 */
final class LoggingEventEncoder implements ObjectEncoder<LoggingEvent> {
    static final LoggingEventEncoder INSTANCE = new LoggingEventEncoder();
    private static final FieldDescriptor CONFIG;
    private LoggingEventEncoder() {}
    @Override
    public final void encode(LoggingEvent value, ObjectEncoderContext encoderContext) throws IOException {
        // Adds the event's config under CONFIG, so it is encoded as proto field 1; the value is
        // passed on as is, including when it is null.
        encoderContext.add(CONFIG, value.getConfig());
    }
    // Field descriptors with their proto tags.
    static {
        // Runs once when the class loads, so CONFIG is set before encode can use it: the field is
        // named "config", and the AtProtobuf property gives it tag 1.
        FieldDescriptor.Builder configField = FieldDescriptor.builder("config");
        AtProtobuf configTag = new AtProtobuf();
        configTag.tag(1);
        CONFIG = configField.withProperty(configTag.build()).build();
    }
}
