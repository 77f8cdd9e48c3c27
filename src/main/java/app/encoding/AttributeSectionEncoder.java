package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeSectionEncoder implements ObjectEncoder {
    static final AttributeSectionEncoder INSTANCE = new AttributeSectionEncoder();
    private AttributeSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
