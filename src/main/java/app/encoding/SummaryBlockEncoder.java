package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryBlockEncoder implements ObjectEncoder {
    static final SummaryBlockEncoder INSTANCE = new SummaryBlockEncoder();
    private SummaryBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
