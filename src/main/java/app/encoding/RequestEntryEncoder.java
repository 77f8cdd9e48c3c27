package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class RequestEntryEncoder implements ObjectEncoder {
    static final RequestEntryEncoder INSTANCE = new RequestEntryEncoder();
    private RequestEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
