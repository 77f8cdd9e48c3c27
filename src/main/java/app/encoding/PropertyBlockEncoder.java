package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyBlockEncoder implements ObjectEncoder {
    static final PropertyBlockEncoder INSTANCE = new PropertyBlockEncoder();
    private PropertyBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
