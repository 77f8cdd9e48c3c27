package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryGroupEncoder implements ObjectEncoder {
    static final SummaryGroupEncoder INSTANCE = new SummaryGroupEncoder();
    private SummaryGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
