/*
 * Stateless ObjectEncoder for SettingNode whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingNodeEncoder implements ObjectEncoder<SettingNode> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingNodeEncoder INSTANCE = new SettingNodeEncoder();
    private SettingNodeEncoder() {}
    @Override
    public final void encode(SettingNode value, ObjectEncoderContext encoderContext) {}
}
