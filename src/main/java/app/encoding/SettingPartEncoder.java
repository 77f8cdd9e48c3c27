/*
 * Stateless ObjectEncoder for SettingPart whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingPartEncoder implements ObjectEncoder<SettingPart> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingPartEncoder INSTANCE = new SettingPartEncoder();
    private SettingPartEncoder() {}
    @Override
    public final void encode(SettingPart value, ObjectEncoderContext encoderContext) {}
}
