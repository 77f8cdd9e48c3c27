package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionSegmentEncoder implements ObjectEncoder {
    static final OptionSegmentEncoder INSTANCE = new OptionSegmentEncoder();
    private OptionSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
