/*
 * One shared encoder for OptionItem, fixed by the private constructor; encode adds nothing to the
 * context for any OptionItem.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionItemEncoder implements ObjectEncoder<OptionItem> {
    static final OptionItemEncoder INSTANCE = new OptionItemEncoder();
    private OptionItemEncoder() {}
    @Override
    public final void encode(OptionItem value, ObjectEncoderContext encoderContext) {}
}
