package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetEntryEncoder implements ObjectEncoder {
    static final TargetEntryEncoder INSTANCE = new TargetEntryEncoder();
    private TargetEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
