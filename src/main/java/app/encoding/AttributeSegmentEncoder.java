package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeSegmentEncoder implements ObjectEncoder {
    static final AttributeSegmentEncoder INSTANCE = new AttributeSegmentEncoder();
    private AttributeSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
