package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceComponentEncoder implements ObjectEncoder {
    static final SourceComponentEncoder INSTANCE = new SourceComponentEncoder();
    private SourceComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
