package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestGroupEncoder implements ObjectEncoder {
    static final RequestGroupEncoder INSTANCE = new RequestGroupEncoder();
    private RequestGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
