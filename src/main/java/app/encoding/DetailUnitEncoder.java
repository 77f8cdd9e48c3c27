package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailUnitEncoder implements ObjectEncoder {
    static final DetailUnitEncoder INSTANCE = new DetailUnitEncoder();
    private DetailUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
