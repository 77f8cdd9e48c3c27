package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyElementEncoder implements ObjectEncoder {
    static final PropertyElementEncoder INSTANCE = new PropertyElementEncoder();
    private PropertyElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
