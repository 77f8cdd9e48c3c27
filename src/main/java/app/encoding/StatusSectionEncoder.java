package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class StatusSectionEncoder implements ObjectEncoder {
    static final StatusSectionEncoder INSTANCE = new StatusSectionEncoder();
    private StatusSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
