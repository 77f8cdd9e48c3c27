package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingItemEncoder implements ObjectEncoder {
    static final SettingItemEncoder INSTANCE = new SettingItemEncoder();
    private SettingItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
