package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestRecordEncoder implements ObjectEncoder {
    static final RequestRecordEncoder INSTANCE = new RequestRecordEncoder();
    private RequestRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
