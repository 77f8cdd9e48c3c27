package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertySegmentEncoder implements ObjectEncoder {
    static final PropertySegmentEncoder INSTANCE = new PropertySegmentEncoder();
    private PropertySegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
