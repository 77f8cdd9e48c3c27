package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetItemEncoder implements ObjectEncoder {
    static final TargetItemEncoder INSTANCE = new TargetItemEncoder();
    private TargetItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
