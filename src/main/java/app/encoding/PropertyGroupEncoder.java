package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyGroupEncoder implements ObjectEncoder {
    static final PropertyGroupEncoder INSTANCE = new PropertyGroupEncoder();
    private PropertyGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
