package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PropertyRecordEncoder implements ObjectEncoder {
    static final PropertyRecordEncoder INSTANCE = new PropertyRecordEncoder();
    private PropertyRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
