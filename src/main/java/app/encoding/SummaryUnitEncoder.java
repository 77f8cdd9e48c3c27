package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryUnitEncoder implements ObjectEncoder {
    static final SummaryUnitEncoder INSTANCE = new SummaryUnitEncoder();
    private SummaryUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
