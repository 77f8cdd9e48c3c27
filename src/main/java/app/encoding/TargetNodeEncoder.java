package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetNodeEncoder implements ObjectEncoder {
    static final TargetNodeEncoder INSTANCE = new TargetNodeEncoder();
    private TargetNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
