package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseGroupEncoder implements ObjectEncoder {
    static final ResponseGroupEncoder INSTANCE = new ResponseGroupEncoder();
    private ResponseGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
