package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderGroupEncoder implements ObjectEncoder {
    static final HeaderGroupEncoder INSTANCE = new HeaderGroupEncoder();
    private HeaderGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
