package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderEntryEncoder implements ObjectEncoder {
    static final HeaderEntryEncoder INSTANCE = new HeaderEntryEncoder();
    private HeaderEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
