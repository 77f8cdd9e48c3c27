package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeComponentEncoder implements ObjectEncoder {
    static final AttributeComponentEncoder INSTANCE = new AttributeComponentEncoder();
    private AttributeComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
