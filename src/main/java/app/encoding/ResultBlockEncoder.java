package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultBlockEncoder implements ObjectEncoder {
    static final ResultBlockEncoder INSTANCE = new ResultBlockEncoder();
    private ResultBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
