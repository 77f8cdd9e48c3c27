package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceSegmentEncoder implements ObjectEncoder {
    static final SourceSegmentEncoder INSTANCE = new SourceSegmentEncoder();
    private SourceSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
