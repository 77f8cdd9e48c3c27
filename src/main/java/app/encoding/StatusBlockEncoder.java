package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusBlockEncoder implements ObjectEncoder {
    static final StatusBlockEncoder INSTANCE = new StatusBlockEncoder();
    private StatusBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
