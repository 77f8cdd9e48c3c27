package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AbstractTraceRecordEncoder implements ObjectEncoder {
    static final AbstractTraceRecordEncoder INSTANCE = new AbstractTraceRecordEncoder();
    private AbstractTraceRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
