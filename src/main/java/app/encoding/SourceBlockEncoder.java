package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceBlockEncoder implements ObjectEncoder {
    static final SourceBlockEncoder INSTANCE = new SourceBlockEncoder();
    private SourceBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
