package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponsePartEncoder implements ObjectEncoder {
    static final ResponsePartEncoder INSTANCE = new ResponsePartEncoder();
    private ResponsePartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
