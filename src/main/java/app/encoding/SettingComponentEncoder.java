/*
 * Stateless ObjectEncoder for SettingComponent whose encode adds no properties to the given
 * context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingComponentEncoder implements ObjectEncoder<SettingComponent> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingComponentEncoder INSTANCE = new SettingComponentEncoder();
    private SettingComponentEncoder() {}
    @Override
    public final void encode(SettingComponent value, ObjectEncoderContext encoderContext) {}
}
