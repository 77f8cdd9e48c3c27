package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextSegmentEncoder implements ObjectEncoder {
    static final ContextSegmentEncoder INSTANCE = new ContextSegmentEncoder();
    private ContextSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
