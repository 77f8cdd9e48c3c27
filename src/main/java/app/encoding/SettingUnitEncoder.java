package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingUnitEncoder implements ObjectEncoder {
    static final SettingUnitEncoder INSTANCE = new SettingUnitEncoder();
    private SettingUnitEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
