package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourcePartEncoder implements ObjectEncoder {
    static final SourcePartEncoder INSTANCE = new SourcePartEncoder();
    private SourcePartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
