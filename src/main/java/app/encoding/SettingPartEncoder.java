package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingPartEncoder implements ObjectEncoder {
    static final SettingPartEncoder INSTANCE = new SettingPartEncoder();
    private SettingPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
