package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceNodeEncoder implements ObjectEncoder {
    static final SourceNodeEncoder INSTANCE = new SourceNodeEncoder();
    private SourceNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
