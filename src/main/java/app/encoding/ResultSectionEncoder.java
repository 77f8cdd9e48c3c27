package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultSectionEncoder implements ObjectEncoder {
    static final ResultSectionEncoder INSTANCE = new ResultSectionEncoder();
    private ResultSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
