package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadSectionEncoder implements ObjectEncoder {
    static final PayloadSectionEncoder INSTANCE = new PayloadSectionEncoder();
    private PayloadSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
