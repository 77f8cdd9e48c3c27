package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class TargetElementEncoder implements ObjectEncoder {
    static final TargetElementEncoder INSTANCE = new TargetElementEncoder();
    private TargetElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
