package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionBlockEncoder implements ObjectEncoder {
    static final OptionBlockEncoder INSTANCE = new OptionBlockEncoder();
    private OptionBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
