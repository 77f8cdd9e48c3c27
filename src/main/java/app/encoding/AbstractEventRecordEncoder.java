package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AbstractEventRecordEncoder implements ObjectEncoder {
    static final AbstractEventRecordEncoder INSTANCE = new AbstractEventRecordEncoder();
    private AbstractEventRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
