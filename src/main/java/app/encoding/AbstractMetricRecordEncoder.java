package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AbstractMetricRecordEncoder implements ObjectEncoder {
    static final AbstractMetricRecordEncoder INSTANCE = new AbstractMetricRecordEncoder();
    private AbstractMetricRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
