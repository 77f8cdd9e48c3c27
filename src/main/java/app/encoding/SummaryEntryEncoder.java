package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SummaryEntryEncoder implements ObjectEncoder {
    static final SummaryEntryEncoder INSTANCE = new SummaryEntryEncoder();
    private SummaryEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
