package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultElementEncoder implements ObjectEncoder {
    static final ResultElementEncoder INSTANCE = new ResultElementEncoder();
    private ResultElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
