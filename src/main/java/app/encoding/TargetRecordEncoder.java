package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetRecordEncoder implements ObjectEncoder {
    static final TargetRecordEncoder INSTANCE = new TargetRecordEncoder();
    private TargetRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
