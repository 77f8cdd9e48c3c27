package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AbstractLogRecordEncoder implements ObjectEncoder {
    static final AbstractLogRecordEncoder INSTANCE = new AbstractLogRecordEncoder();
    private AbstractLogRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
