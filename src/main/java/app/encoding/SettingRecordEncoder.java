/*
 * Stateless ObjectEncoder for SettingRecord whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingRecordEncoder implements ObjectEncoder<SettingRecord> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingRecordEncoder INSTANCE = new SettingRecordEncoder();
    private SettingRecordEncoder() {}
    @Override
    public final void encode(SettingRecord value, ObjectEncoderContext encoderContext) {}
}
