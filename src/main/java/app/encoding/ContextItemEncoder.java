package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextItemEncoder implements ObjectEncoder {
    static final ContextItemEncoder INSTANCE = new ContextItemEncoder();
    private ContextItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
