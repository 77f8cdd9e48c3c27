package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderUnitEncoder implements ObjectEncoder {
    static final HeaderUnitEncoder INSTANCE = new HeaderUnitEncoder();
    private HeaderUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
