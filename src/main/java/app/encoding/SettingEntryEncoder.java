/*
 * Stateless ObjectEncoder for SettingEntry whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SettingEntryEncoder implements ObjectEncoder<SettingEntry> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SettingEntryEncoder INSTANCE = new SettingEntryEncoder();
    private SettingEntryEncoder() {}
    @Override
    public final void encode(SettingEntry value, ObjectEncoderContext encoderContext) {}
}
