package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultComponentEncoder implements ObjectEncoder {
    static final ResultComponentEncoder INSTANCE = new ResultComponentEncoder();
    private ResultComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
