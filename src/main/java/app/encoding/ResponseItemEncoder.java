package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseItemEncoder implements ObjectEncoder {
    static final ResponseItemEncoder INSTANCE = new ResponseItemEncoder();
    private ResponseItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
