package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryItemEncoder implements ObjectEncoder {
    static final SummaryItemEncoder INSTANCE = new SummaryItemEncoder();
    private SummaryItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
