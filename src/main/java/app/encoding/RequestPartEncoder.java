package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestPartEncoder implements ObjectEncoder {
    static final RequestPartEncoder INSTANCE = new RequestPartEncoder();
    private RequestPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
