package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderComponentEncoder implements ObjectEncoder {
    static final HeaderComponentEncoder INSTANCE = new HeaderComponentEncoder();
    private HeaderComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
