package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderPartEncoder implements ObjectEncoder {
    static final HeaderPartEncoder INSTANCE = new HeaderPartEncoder();
    private HeaderPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
