package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SettingSegmentEncoder implements ObjectEncoder {
    static final SettingSegmentEncoder INSTANCE = new SettingSegmentEncoder();
    private SettingSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
