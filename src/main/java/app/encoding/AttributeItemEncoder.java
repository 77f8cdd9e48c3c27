package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeItemEncoder implements ObjectEncoder {
    static final AttributeItemEncoder INSTANCE = new AttributeItemEncoder();
    private AttributeItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
