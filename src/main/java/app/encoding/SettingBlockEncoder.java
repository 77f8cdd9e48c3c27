/*
 * Stateless ObjectEncoder for SettingBlock whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingBlockEncoder implements ObjectEncoder<SettingBlock> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingBlockEncoder INSTANCE = new SettingBlockEncoder();
    private SettingBlockEncoder() {}
    @Override
    public final void encode(SettingBlock value, ObjectEncoderContext encoderContext) {}
}
