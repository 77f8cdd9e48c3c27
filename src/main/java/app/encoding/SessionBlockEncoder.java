package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SessionBlockEncoder implements ObjectEncoder {
    static final SessionBlockEncoder INSTANCE = new SessionBlockEncoder();
    private SessionBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
