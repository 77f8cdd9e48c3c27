package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryElementEncoder implements ObjectEncoder {
    static final SummaryElementEncoder INSTANCE = new SummaryElementEncoder();
    private SummaryElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
