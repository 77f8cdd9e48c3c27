package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionPartEncoder implements ObjectEncoder {
    static final OptionPartEncoder INSTANCE = new OptionPartEncoder();
    private OptionPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
