/*
 * One shared encoder for OptionEntry, fixed by the private constructor; encode adds nothing to the
 * context for any OptionEntry.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionEntryEncoder implements ObjectEncoder<OptionEntry> {
    static final OptionEntryEncoder INSTANCE = new OptionEntryEncoder();
    private OptionEntryEncoder() {}
    @Override
    public final void encode(OptionEntry value, ObjectEncoderContext encoderContext) {}
}
