package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultUnitEncoder implements ObjectEncoder {
    static final ResultUnitEncoder INSTANCE = new ResultUnitEncoder();
    private ResultUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
