/*
 * Stateless ObjectEncoder for SettingItem whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingItemEncoder implements ObjectEncoder<SettingItem> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingItemEncoder INSTANCE = new SettingItemEncoder();
    private SettingItemEncoder() {}
    @Override
    public final void encode(SettingItem value, ObjectEncoderContext encoderContext) {}
}
