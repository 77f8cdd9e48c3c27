package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestElementEncoder implements ObjectEncoder {
    static final RequestElementEncoder INSTANCE = new RequestElementEncoder();
    private RequestElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
