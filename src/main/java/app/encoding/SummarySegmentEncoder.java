package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummarySegmentEncoder implements ObjectEncoder {
    static final SummarySegmentEncoder INSTANCE = new SummarySegmentEncoder();
    private SummarySegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
