package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SessionEntryEncoder implements ObjectEncoder {
    static final SessionEntryEncoder INSTANCE = new SessionEntryEncoder();
    private SessionEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
