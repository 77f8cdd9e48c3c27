package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestItemEncoder implements ObjectEncoder {
    static final RequestItemEncoder INSTANCE = new RequestItemEncoder();
    private RequestItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
