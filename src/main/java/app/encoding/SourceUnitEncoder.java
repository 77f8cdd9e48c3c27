package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceUnitEncoder implements ObjectEncoder {
    static final SourceUnitEncoder INSTANCE = new SourceUnitEncoder();
    private SourceUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
