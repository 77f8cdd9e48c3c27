package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusGroupEncoder implements ObjectEncoder {
    static final StatusGroupEncoder INSTANCE = new StatusGroupEncoder();
    private StatusGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
