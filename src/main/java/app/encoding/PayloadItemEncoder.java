package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadItemEncoder implements ObjectEncoder {
    static final PayloadItemEncoder INSTANCE = new PayloadItemEncoder();
    private PayloadItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
