package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetBlockEncoder implements ObjectEncoder {
    static final TargetBlockEncoder INSTANCE = new TargetBlockEncoder();
    private TargetBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
