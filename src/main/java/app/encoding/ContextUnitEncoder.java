package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextUnitEncoder implements ObjectEncoder {
    static final ContextUnitEncoder INSTANCE = new ContextUnitEncoder();
    private ContextUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
