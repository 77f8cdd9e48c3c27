package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusEntryEncoder implements ObjectEncoder {
    static final StatusEntryEncoder INSTANCE = new StatusEntryEncoder();
    private StatusEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
