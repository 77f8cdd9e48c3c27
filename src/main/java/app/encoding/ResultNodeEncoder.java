package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultNodeEncoder implements ObjectEncoder {
    static final ResultNodeEncoder INSTANCE = new ResultNodeEncoder();
    private ResultNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
