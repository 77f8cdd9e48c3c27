package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultGroupEncoder implements ObjectEncoder {
    static final ResultGroupEncoder INSTANCE = new ResultGroupEncoder();
    private ResultGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
