package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ContextElementEncoder implements ObjectEncoder {
    static final ContextElementEncoder INSTANCE = new ContextElementEncoder();
    private ContextElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
