package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusRecordEncoder implements ObjectEncoder {
    static final StatusRecordEncoder INSTANCE = new StatusRecordEncoder();
    private StatusRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
