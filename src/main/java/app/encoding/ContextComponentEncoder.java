package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextComponentEncoder implements ObjectEncoder {
    static final ContextComponentEncoder INSTANCE = new ContextComponentEncoder();
    private ContextComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
