package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyNodeEncoder implements ObjectEncoder {
    static final PropertyNodeEncoder INSTANCE = new PropertyNodeEncoder();
    private PropertyNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
