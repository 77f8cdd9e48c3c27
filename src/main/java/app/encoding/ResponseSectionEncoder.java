package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseSectionEncoder implements ObjectEncoder {
    static final ResponseSectionEncoder INSTANCE = new ResponseSectionEncoder();
    private ResponseSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
