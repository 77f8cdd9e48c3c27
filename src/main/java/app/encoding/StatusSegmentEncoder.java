package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusSegmentEncoder implements ObjectEncoder {
    static final StatusSegmentEncoder INSTANCE = new StatusSegmentEncoder();
    private StatusSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
