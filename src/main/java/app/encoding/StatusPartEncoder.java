package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusPartEncoder implements ObjectEncoder {
    static final StatusPartEncoder INSTANCE = new StatusPartEncoder();
    private StatusPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
