package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderElementEncoder implements ObjectEncoder {
    static final HeaderElementEncoder INSTANCE = new HeaderElementEncoder();
    private HeaderElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
