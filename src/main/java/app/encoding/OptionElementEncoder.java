package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionElementEncoder implements ObjectEncoder {
    static final OptionElementEncoder INSTANCE = new OptionElementEncoder();
    private OptionElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
