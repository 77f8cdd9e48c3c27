package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextEntryEncoder implements ObjectEncoder {
    static final ContextEntryEncoder INSTANCE = new ContextEntryEncoder();
    private ContextEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
