package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailSegmentEncoder implements ObjectEncoder {
    static final DetailSegmentEncoder INSTANCE = new DetailSegmentEncoder();
    private DetailSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
