package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SessionSectionEncoder implements ObjectEncoder {
    static final SessionSectionEncoder INSTANCE = new SessionSectionEncoder();
    private SessionSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
