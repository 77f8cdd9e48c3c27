package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeGroupEncoder implements ObjectEncoder {
    static final AttributeGroupEncoder INSTANCE = new AttributeGroupEncoder();
    private AttributeGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
