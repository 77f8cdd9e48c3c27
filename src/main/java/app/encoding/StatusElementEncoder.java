package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusElementEncoder implements ObjectEncoder {
    static final StatusElementEncoder INSTANCE = new StatusElementEncoder();
    private StatusElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
