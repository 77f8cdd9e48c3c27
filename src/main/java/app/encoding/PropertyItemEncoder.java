package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyItemEncoder implements ObjectEncoder {
    static final PropertyItemEncoder INSTANCE = new PropertyItemEncoder();
    private PropertyItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
