package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseNodeEncoder implements ObjectEncoder {
    static final ResponseNodeEncoder INSTANCE = new ResponseNodeEncoder();
    private ResponseNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
