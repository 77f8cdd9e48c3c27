package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextRecordEncoder implements ObjectEncoder {
    static final ContextRecordEncoder INSTANCE = new ContextRecordEncoder();
    private ContextRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
