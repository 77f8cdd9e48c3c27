package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextNodeEncoder implements ObjectEncoder {
    static final ContextNodeEncoder INSTANCE = new ContextNodeEncoder();
    private ContextNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
