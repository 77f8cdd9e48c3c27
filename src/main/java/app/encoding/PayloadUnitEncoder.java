package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadUnitEncoder implements ObjectEncoder {
    static final PayloadUnitEncoder INSTANCE = new PayloadUnitEncoder();
    private PayloadUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
