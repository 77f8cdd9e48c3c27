package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceEntryEncoder implements ObjectEncoder {
    static final SourceEntryEncoder INSTANCE = new SourceEntryEncoder();
    private SourceEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
