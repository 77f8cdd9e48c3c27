package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertySectionEncoder implements ObjectEncoder {
    static final PropertySectionEncoder INSTANCE = new PropertySectionEncoder();
    private PropertySectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
