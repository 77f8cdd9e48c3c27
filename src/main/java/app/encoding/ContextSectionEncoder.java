package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextSectionEncoder implements ObjectEncoder {
    static final ContextSectionEncoder INSTANCE = new ContextSectionEncoder();
    private ContextSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
