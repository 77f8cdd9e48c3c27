/*
 * Singleton encoder that ProtoEncoderRegistry pairs with EventTypeError; it declares two fields,
 * eventType at tag 1 and errorCode at tag 2.
 */
package app.encoding;

final class EventTypeErrorEncoder implements R2.d_2 {
    static final EventTypeErrorEncoder INSTANCE = new EventTypeErrorEncoder();
    private EventTypeErrorEncoder() {
    }

    @Override
    public final void a(Object object, Object object2) {
        androidx.appcompat.app.E.a(object);
        // A second argument that is not an R2.e_2 makes this cast throw ClassCastException.
        R2.e_2 encoderContext = (R2.e_2) object2;
        throw null;
    }

    // Field descriptors with their proto tags.
    static {
        R2.c_2.b_2 eventTypeField = R2.c_2.a("eventType");
        ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
        eventTypeTag.setTag(1);
        eventTypeField.b(eventTypeTag.build()).a();

        R2.c_2.b_2 errorCodeField = R2.c_2.a("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.b(errorCodeTag.build()).a();
    }
}
