package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceElementEncoder implements ObjectEncoder {
    static final SourceElementEncoder INSTANCE = new SourceElementEncoder();
    private SourceElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
