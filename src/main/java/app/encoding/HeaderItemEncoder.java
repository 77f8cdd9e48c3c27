package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderItemEncoder implements ObjectEncoder {
    static final HeaderItemEncoder INSTANCE = new HeaderItemEncoder();
    private HeaderItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
