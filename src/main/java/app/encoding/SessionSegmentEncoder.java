package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SessionSegmentEncoder implements ObjectEncoder {
    static final SessionSegmentEncoder INSTANCE = new SessionSegmentEncoder();
    private SessionSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
