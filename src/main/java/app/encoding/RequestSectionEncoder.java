package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestSectionEncoder implements ObjectEncoder {
    static final RequestSectionEncoder INSTANCE = new RequestSectionEncoder();
    private RequestSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
