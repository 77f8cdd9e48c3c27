package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyUnitEncoder implements ObjectEncoder {
    static final PropertyUnitEncoder INSTANCE = new PropertyUnitEncoder();
    private PropertyUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
