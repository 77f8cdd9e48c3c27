package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingEntryEncoder implements ObjectEncoder {
    static final SettingEntryEncoder INSTANCE = new SettingEntryEncoder();
    private SettingEntryEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
