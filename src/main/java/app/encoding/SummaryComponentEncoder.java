package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryComponentEncoder implements ObjectEncoder {
    static final SummaryComponentEncoder INSTANCE = new SummaryComponentEncoder();
    private SummaryComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
