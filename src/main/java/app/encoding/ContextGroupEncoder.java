package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextGroupEncoder implements ObjectEncoder {
    static final ContextGroupEncoder INSTANCE = new ContextGroupEncoder();
    private ContextGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
