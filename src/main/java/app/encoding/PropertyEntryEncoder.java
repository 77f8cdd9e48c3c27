package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyEntryEncoder implements ObjectEncoder {
    static final PropertyEntryEncoder INSTANCE = new PropertyEntryEncoder();
    private PropertyEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
