package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadEntryEncoder implements ObjectEncoder {
    static final PayloadEntryEncoder INSTANCE = new PayloadEntryEncoder();
    private PayloadEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
