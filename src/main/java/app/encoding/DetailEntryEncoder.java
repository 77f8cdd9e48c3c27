package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailEntryEncoder implements ObjectEncoder {
    static final DetailEntryEncoder INSTANCE = new DetailEntryEncoder();
    private DetailEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
