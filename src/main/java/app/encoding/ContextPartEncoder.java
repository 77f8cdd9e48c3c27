package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextPartEncoder implements ObjectEncoder {
    static final ContextPartEncoder INSTANCE = new ContextPartEncoder();
    private ContextPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
