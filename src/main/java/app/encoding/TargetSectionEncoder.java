package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetSectionEncoder implements ObjectEncoder {
    static final TargetSectionEncoder INSTANCE = new TargetSectionEncoder();
    private TargetSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
