package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingGroupEncoder implements ObjectEncoder {
    static final SettingGroupEncoder INSTANCE = new SettingGroupEncoder();
    private SettingGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
