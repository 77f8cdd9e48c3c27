package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadGroupEncoder implements ObjectEncoder {
    static final PayloadGroupEncoder INSTANCE = new PayloadGroupEncoder();
    private PayloadGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
