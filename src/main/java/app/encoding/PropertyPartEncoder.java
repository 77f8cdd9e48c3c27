package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyPartEncoder implements ObjectEncoder {
    static final PropertyPartEncoder INSTANCE = new PropertyPartEncoder();
    private PropertyPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
