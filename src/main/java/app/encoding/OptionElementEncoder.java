/*
 * One shared encoder for OptionElement, fixed by the private constructor; encode adds nothing to
 * the context for any OptionElement.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionElementEncoder implements ObjectEncoder<OptionElement> {
    static final OptionElementEncoder INSTANCE = new OptionElementEncoder();
    private OptionElementEncoder() {}
    @Override
    public final void encode(OptionElement value, ObjectEncoderContext encoderContext) {}
}
