package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestBlockEncoder implements ObjectEncoder {
    static final RequestBlockEncoder INSTANCE = new RequestBlockEncoder();
    private RequestBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
