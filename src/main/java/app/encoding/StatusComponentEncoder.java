package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusComponentEncoder implements ObjectEncoder {
    static final StatusComponentEncoder INSTANCE = new StatusComponentEncoder();
    private StatusComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
