package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingComponentEncoder implements ObjectEncoder {
    static final SettingComponentEncoder INSTANCE = new SettingComponentEncoder();
    private SettingComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
