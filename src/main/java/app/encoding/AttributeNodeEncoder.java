package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeNodeEncoder implements ObjectEncoder {
    static final AttributeNodeEncoder INSTANCE = new AttributeNodeEncoder();
    private AttributeNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
