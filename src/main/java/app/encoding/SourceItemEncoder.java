package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceItemEncoder implements ObjectEncoder {
    static final SourceItemEncoder INSTANCE = new SourceItemEncoder();
    private SourceItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
