package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class OptionRecordEncoder implements ObjectEncoder {
    static final OptionRecordEncoder INSTANCE = new OptionRecordEncoder();
    private OptionRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
