package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingNodeEncoder implements ObjectEncoder {
    static final SettingNodeEncoder INSTANCE = new SettingNodeEncoder();
    private SettingNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
