package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseBlockEncoder implements ObjectEncoder {
    static final ResponseBlockEncoder INSTANCE = new ResponseBlockEncoder();
    private ResponseBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
