/*
 * Stateless ObjectEncoder for SettingSegment whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingSegmentEncoder implements ObjectEncoder<SettingSegment> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingSegmentEncoder INSTANCE = new SettingSegmentEncoder();
    private SettingSegmentEncoder() {}
    @Override
    public final void encode(SettingSegment value, ObjectEncoderContext encoderContext) {}
}
