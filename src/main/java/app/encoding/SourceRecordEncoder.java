package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceRecordEncoder implements ObjectEncoder {
    static final SourceRecordEncoder INSTANCE = new SourceRecordEncoder();
    private SourceRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
