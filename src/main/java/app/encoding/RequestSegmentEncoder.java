package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestSegmentEncoder implements ObjectEncoder {
    static final RequestSegmentEncoder INSTANCE = new RequestSegmentEncoder();
    private RequestSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
