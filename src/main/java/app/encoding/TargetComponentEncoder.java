package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetComponentEncoder implements ObjectEncoder {
    static final TargetComponentEncoder INSTANCE = new TargetComponentEncoder();
    private TargetComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
