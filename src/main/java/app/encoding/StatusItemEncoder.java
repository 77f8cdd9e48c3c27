package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusItemEncoder implements ObjectEncoder {
    static final StatusItemEncoder INSTANCE = new StatusItemEncoder();
    private StatusItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
