package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionComponentEncoder implements ObjectEncoder {
    static final OptionComponentEncoder INSTANCE = new OptionComponentEncoder();
    private OptionComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
