package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionNodeEncoder implements ObjectEncoder {
    static final OptionNodeEncoder INSTANCE = new OptionNodeEncoder();
    private OptionNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
