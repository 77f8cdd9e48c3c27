package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderBlockEncoder implements ObjectEncoder {
    static final HeaderBlockEncoder INSTANCE = new HeaderBlockEncoder();
    private HeaderBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
