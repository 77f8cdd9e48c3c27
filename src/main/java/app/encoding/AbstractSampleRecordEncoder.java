package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AbstractSampleRecordEncoder implements ObjectEncoder {
    static final AbstractSampleRecordEncoder INSTANCE = new AbstractSampleRecordEncoder();
    private AbstractSampleRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
