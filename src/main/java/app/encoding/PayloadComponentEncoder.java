package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadComponentEncoder implements ObjectEncoder {
    static final PayloadComponentEncoder INSTANCE = new PayloadComponentEncoder();
    private PayloadComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
