package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderRecordEncoder implements ObjectEncoder {
    static final HeaderRecordEncoder INSTANCE = new HeaderRecordEncoder();
    private HeaderRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
