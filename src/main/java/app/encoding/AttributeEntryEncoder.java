package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeEntryEncoder implements ObjectEncoder {
    static final AttributeEntryEncoder INSTANCE = new AttributeEntryEncoder();
    private AttributeEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
