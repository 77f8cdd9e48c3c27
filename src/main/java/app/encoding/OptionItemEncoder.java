package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionItemEncoder implements ObjectEncoder {
    static final OptionItemEncoder INSTANCE = new OptionItemEncoder();
    private OptionItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
