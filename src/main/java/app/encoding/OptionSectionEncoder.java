package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionSectionEncoder implements ObjectEncoder {
    static final OptionSectionEncoder INSTANCE = new OptionSectionEncoder();
    private OptionSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
