/*
 * Singleton encoder registered for LogConfig, declaring sessionId, jsonFormat and flag at tags 1
 * to 3.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class LogConfigEncoder implements ObjectEncoder<LogConfig> {
    static final LogConfigEncoder INSTANCE = new LogConfigEncoder();
    /**
     * Assigned in the static block below, which runs after INSTANCE is built; the empty
     * constructor reads none of these, so that order works.
     */
    private static final FieldDescriptor SESSION_ID;
    private static final FieldDescriptor JSON_FORMAT;
    private static final FieldDescriptor FLAG;
    private LogConfigEncoder() {}
    @Override
    public final void encode(LogConfig value, ObjectEncoderContext encoderContext) throws IOException {
        // Writes the three fields in tag order; the booleans use the context's boolean overload,
        // and any IOException from the context reaches the caller.
        encoderContext.add(SESSION_ID, value.sessionId);
        encoderContext.add(JSON_FORMAT, value.jsonFormat);
        encoderContext.add(FLAG, value.flag);
    }
    // Field descriptors with their proto tags.
    static {
        // Each descriptor pairs the field name with an AtProtobuf property that carries its tag
        // number.
        FieldDescriptor.Builder sessionIdField = FieldDescriptor.builder("sessionId");
        AtProtobuf sessionIdTag = new AtProtobuf();
        // Tags 1 to 3 must stay distinct, since protobuf tells fields apart only by number;
        // renumbering changes the bytes readers expect.
        sessionIdTag.tag(1);
        SESSION_ID = sessionIdField.withProperty(sessionIdTag.build()).build();

        FieldDescriptor.Builder jsonFormatField = FieldDescriptor.builder("jsonFormat");
        AtProtobuf jsonFormatTag = new AtProtobuf();
        jsonFormatTag.tag(2);
        JSON_FORMAT = jsonFormatField.withProperty(jsonFormatTag.build()).build();

        FieldDescriptor.Builder flagField = FieldDescriptor.builder("flag");
        AtProtobuf flagTag = new AtProtobuf();
        flagTag.tag(3);
        FLAG = flagField.withProperty(flagTag.build()).build();
    }
}
