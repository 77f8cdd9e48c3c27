package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadPartEncoder implements ObjectEncoder {
    static final PayloadPartEncoder INSTANCE = new PayloadPartEncoder();
    private PayloadPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
