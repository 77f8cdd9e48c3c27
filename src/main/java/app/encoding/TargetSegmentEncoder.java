package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetSegmentEncoder implements ObjectEncoder {
    static final TargetSegmentEncoder INSTANCE = new TargetSegmentEncoder();
    private TargetSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
