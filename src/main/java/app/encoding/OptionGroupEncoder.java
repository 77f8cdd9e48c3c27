package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionGroupEncoder implements ObjectEncoder {
    static final OptionGroupEncoder INSTANCE = new OptionGroupEncoder();
    private OptionGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
