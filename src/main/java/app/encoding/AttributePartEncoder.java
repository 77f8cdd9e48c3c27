package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributePartEncoder implements ObjectEncoder {
    static final AttributePartEncoder INSTANCE = new AttributePartEncoder();
    private AttributePartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
