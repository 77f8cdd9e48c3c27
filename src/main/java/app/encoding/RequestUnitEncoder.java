package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestUnitEncoder implements ObjectEncoder {
    static final RequestUnitEncoder INSTANCE = new RequestUnitEncoder();
    private RequestUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
