package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingRecordEncoder implements ObjectEncoder {
    static final SettingRecordEncoder INSTANCE = new SettingRecordEncoder();
    private SettingRecordEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
