/*
 * Stateless ObjectEncoder for SettingElement whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingElementEncoder implements ObjectEncoder<SettingElement> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingElementEncoder INSTANCE = new SettingElementEncoder();
    private SettingElementEncoder() {}
    @Override
    public final void encode(SettingElement value, ObjectEncoderContext encoderContext) {}
}
