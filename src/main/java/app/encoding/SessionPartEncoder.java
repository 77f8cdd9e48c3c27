package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SessionPartEncoder implements ObjectEncoder {
    static final SessionPartEncoder INSTANCE = new SessionPartEncoder();
    private SessionPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
