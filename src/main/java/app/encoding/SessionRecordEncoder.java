package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SessionRecordEncoder implements ObjectEncoder {
    static final SessionRecordEncoder INSTANCE = new SessionRecordEncoder();
    private SessionRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
