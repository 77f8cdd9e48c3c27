package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class HeaderSectionEncoder implements ObjectEncoder {
    static final HeaderSectionEncoder INSTANCE = new HeaderSectionEncoder();
    private HeaderSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
