/*
 * One shared encoder for OptionPart, fixed by the private constructor; encode adds nothing to the
 * context for any OptionPart.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionPartEncoder implements ObjectEncoder<OptionPart> {
    static final OptionPartEncoder INSTANCE = new OptionPartEncoder();
    private OptionPartEncoder() {}
    @Override
    public final void encode(OptionPart value, ObjectEncoderContext encoderContext) {}
}
