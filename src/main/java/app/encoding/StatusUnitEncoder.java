package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusUnitEncoder implements ObjectEncoder {
    static final StatusUnitEncoder INSTANCE = new StatusUnitEncoder();
    private StatusUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
