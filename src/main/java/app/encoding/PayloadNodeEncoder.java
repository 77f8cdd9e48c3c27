package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadNodeEncoder implements ObjectEncoder {
    static final PayloadNodeEncoder INSTANCE = new PayloadNodeEncoder();
    private PayloadNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
