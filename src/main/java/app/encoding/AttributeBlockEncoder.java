package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeBlockEncoder implements ObjectEncoder {
    static final AttributeBlockEncoder INSTANCE = new AttributeBlockEncoder();
    private AttributeBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
