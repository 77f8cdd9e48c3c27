package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionUnitEncoder implements ObjectEncoder {
    static final OptionUnitEncoder INSTANCE = new OptionUnitEncoder();
    private OptionUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
