package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetGroupEncoder implements ObjectEncoder {
    static final TargetGroupEncoder INSTANCE = new TargetGroupEncoder();
    private TargetGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
