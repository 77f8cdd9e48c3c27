package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeElementEncoder implements ObjectEncoder {
    static final AttributeElementEncoder INSTANCE = new AttributeElementEncoder();
    private AttributeElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
