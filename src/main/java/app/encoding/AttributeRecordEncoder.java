package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class AttributeRecordEncoder implements ObjectEncoder {
    static final AttributeRecordEncoder INSTANCE = new AttributeRecordEncoder();
    private AttributeRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
