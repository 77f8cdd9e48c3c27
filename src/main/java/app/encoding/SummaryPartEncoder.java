package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryPartEncoder implements ObjectEncoder {
    static final SummaryPartEncoder INSTANCE = new SummaryPartEncoder();
    private SummaryPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
