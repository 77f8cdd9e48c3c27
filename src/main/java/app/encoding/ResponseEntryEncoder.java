package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResponseEntryEncoder implements ObjectEncoder {
    static final ResponseEntryEncoder INSTANCE = new ResponseEntryEncoder();
    private ResponseEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
