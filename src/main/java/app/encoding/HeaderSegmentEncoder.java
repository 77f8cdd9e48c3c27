package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderSegmentEncoder implements ObjectEncoder {
    static final HeaderSegmentEncoder INSTANCE = new HeaderSegmentEncoder();
    private HeaderSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
