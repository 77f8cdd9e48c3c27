/*
 * Stateless ObjectEncoder for SettingUnit whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingUnitEncoder implements ObjectEncoder<SettingUnit> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingUnitEncoder INSTANCE = new SettingUnitEncoder();
    private SettingUnitEncoder() {}
    @Override
    public final void encode(SettingUnit value, ObjectEncoderContext encoderContext) {}
}
