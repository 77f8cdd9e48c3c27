package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyComponentEncoder implements ObjectEncoder {
    static final PropertyComponentEncoder INSTANCE = new PropertyComponentEncoder();
    private PropertyComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
