package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseSegmentEncoder implements ObjectEncoder {
    static final ResponseSegmentEncoder INSTANCE = new ResponseSegmentEncoder();
    private ResponseSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
