package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadSegmentEncoder implements ObjectEncoder {
    static final PayloadSegmentEncoder INSTANCE = new PayloadSegmentEncoder();
    private PayloadSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
