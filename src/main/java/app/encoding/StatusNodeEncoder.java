package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusNodeEncoder implements ObjectEncoder {
    static final StatusNodeEncoder INSTANCE = new StatusNodeEncoder();
    private StatusNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
