package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestNodeEncoder implements ObjectEncoder {
    static final RequestNodeEncoder INSTANCE = new RequestNodeEncoder();
    private RequestNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
