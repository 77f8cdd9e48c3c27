package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryNodeEncoder implements ObjectEncoder {
    static final SummaryNodeEncoder INSTANCE = new SummaryNodeEncoder();
    private SummaryNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
