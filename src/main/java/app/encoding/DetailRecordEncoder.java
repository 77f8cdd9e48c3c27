package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailRecordEncoder implements ObjectEncoder {
    static final DetailRecordEncoder INSTANCE = new DetailRecordEncoder();
    private DetailRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
