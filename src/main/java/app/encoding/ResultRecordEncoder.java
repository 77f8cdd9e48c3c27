package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultRecordEncoder implements ObjectEncoder {
    static final ResultRecordEncoder INSTANCE = new ResultRecordEncoder();
    private ResultRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
