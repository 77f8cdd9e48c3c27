package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummarySectionEncoder implements ObjectEncoder {
    static final SummarySectionEncoder INSTANCE = new SummarySectionEncoder();
    private SummarySectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
