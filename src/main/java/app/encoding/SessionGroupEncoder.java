package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SessionGroupEncoder implements ObjectEncoder {
    static final SessionGroupEncoder INSTANCE = new SessionGroupEncoder();
    private SessionGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
