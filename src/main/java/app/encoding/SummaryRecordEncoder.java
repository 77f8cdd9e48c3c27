package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryRecordEncoder implements ObjectEncoder {
    static final SummaryRecordEncoder INSTANCE = new SummaryRecordEncoder();
    private SummaryRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
