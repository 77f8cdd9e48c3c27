package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultEntryEncoder implements ObjectEncoder {
    static final ResultEntryEncoder INSTANCE = new ResultEntryEncoder();
    private ResultEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
