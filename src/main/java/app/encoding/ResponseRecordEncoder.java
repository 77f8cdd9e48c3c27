package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseRecordEncoder implements ObjectEncoder {
    static final ResponseRecordEncoder INSTANCE = new ResponseRecordEncoder();
    private ResponseRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
