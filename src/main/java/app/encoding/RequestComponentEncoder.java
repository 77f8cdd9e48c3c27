package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestComponentEncoder implements ObjectEncoder {
    static final RequestComponentEncoder INSTANCE = new RequestComponentEncoder();
    private RequestComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
