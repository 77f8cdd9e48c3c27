package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseComponentEncoder implements ObjectEncoder {
    static final ResponseComponentEncoder INSTANCE = new ResponseComponentEncoder();
    private ResponseComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
