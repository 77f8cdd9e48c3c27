package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextBlockEncoder implements ObjectEncoder {
    static final ContextBlockEncoder INSTANCE = new ContextBlockEncoder();
    private ContextBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
