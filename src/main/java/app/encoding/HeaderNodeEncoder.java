package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderNodeEncoder implements ObjectEncoder {
    static final HeaderNodeEncoder INSTANCE = new HeaderNodeEncoder();
    private HeaderNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
