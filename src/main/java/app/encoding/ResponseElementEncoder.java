package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseElementEncoder implements ObjectEncoder {
    static final ResponseElementEncoder INSTANCE = new ResponseElementEncoder();
    private ResponseElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
