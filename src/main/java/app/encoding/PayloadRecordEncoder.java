package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadRecordEncoder implements ObjectEncoder {
    static final PayloadRecordEncoder INSTANCE = new PayloadRecordEncoder();
    private PayloadRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
