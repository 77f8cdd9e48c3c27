package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultPartEncoder implements ObjectEncoder {
    static final ResultPartEncoder INSTANCE = new ResultPartEncoder();
    private ResultPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
