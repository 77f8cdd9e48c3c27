package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingBlockEncoder implements ObjectEncoder {
    static final SettingBlockEncoder INSTANCE = new SettingBlockEncoder();
    private SettingBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
