/*
 * Stateless ObjectEncoder for SettingSection whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingSectionEncoder implements ObjectEncoder<SettingSection> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingSectionEncoder INSTANCE = new SettingSectionEncoder();
    private SettingSectionEncoder() {}
    @Override
    public final void encode(SettingSection value, ObjectEncoderContext encoderContext) {}
}
