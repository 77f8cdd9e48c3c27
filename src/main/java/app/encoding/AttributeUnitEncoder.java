package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeUnitEncoder implements ObjectEncoder {
    static final AttributeUnitEncoder INSTANCE = new AttributeUnitEncoder();
    private AttributeUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
