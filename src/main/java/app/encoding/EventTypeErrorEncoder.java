/*
 * Singleton encoder that ProtoEncoderRegistry pairs with EventTypeError; it declares two fields,
 * eventType at tag 1 and errorCode at tag 2.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class EventTypeErrorEncoder implements ObjectEncoder<EventTypeError> {
    static final EventTypeErrorEncoder INSTANCE = new EventTypeErrorEncoder();
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;
    private EventTypeErrorEncoder() {
    }

    @Override
    public final void encode(EventTypeError value, ObjectEncoderContext encoderContext) throws IOException {
        encoderContext.add(EVENT_TYPE, value.eventType);
        encoderContext.add(ERROR_CODE, value.errorCode);
    }

    // Field descriptors with their proto tags.
    static {
        FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(1);
        EVENT_TYPE = eventTypeField.withProperty(eventTypeTag.build()).build();

        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeField.withProperty(errorCodeTag.build()).build();
    }
}
