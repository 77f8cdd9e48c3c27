package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingSectionEncoder implements ObjectEncoder {
    static final SettingSectionEncoder INSTANCE = new SettingSectionEncoder();
    private SettingSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
