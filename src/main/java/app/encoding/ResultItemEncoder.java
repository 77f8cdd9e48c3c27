package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultItemEncoder implements ObjectEncoder {
    static final ResultItemEncoder INSTANCE = new ResultItemEncoder();
    private ResultItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
