package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionEntryEncoder implements ObjectEncoder {
    static final OptionEntryEncoder INSTANCE = new OptionEntryEncoder();
    private OptionEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
