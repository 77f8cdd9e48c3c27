package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceGroupEncoder implements ObjectEncoder {
    static final SourceGroupEncoder INSTANCE = new SourceGroupEncoder();
    private SourceGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
