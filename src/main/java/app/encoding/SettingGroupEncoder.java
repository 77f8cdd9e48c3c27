/*
 * Stateless ObjectEncoder for SettingGroup whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingGroupEncoder implements ObjectEncoder<SettingGroup> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingGroupEncoder INSTANCE = new SettingGroupEncoder();
    private SettingGroupEncoder() {}
    @Override
    public final void encode(SettingGroup value, ObjectEncoderContext encoderContext) {}
}
