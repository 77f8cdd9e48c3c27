package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseUnitEncoder implements ObjectEncoder {
    static final ResponseUnitEncoder INSTANCE = new ResponseUnitEncoder();
    private ResponseUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
