package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingElementEncoder implements ObjectEncoder {
    static final SettingElementEncoder INSTANCE = new SettingElementEncoder();
    private SettingElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
