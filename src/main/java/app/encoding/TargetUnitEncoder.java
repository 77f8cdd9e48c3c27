package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetUnitEncoder implements ObjectEncoder {
    static final TargetUnitEncoder INSTANCE = new TargetUnitEncoder();
    private TargetUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
