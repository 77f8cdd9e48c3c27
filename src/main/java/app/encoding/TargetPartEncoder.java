package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetPartEncoder implements ObjectEncoder {
    static final TargetPartEncoder INSTANCE = new TargetPartEncoder();
    private TargetPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
