package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadElementEncoder implements ObjectEncoder {
    static final PayloadElementEncoder INSTANCE = new PayloadElementEncoder();
    private PayloadElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
