/*
 * One shared encoder for OptionSection, fixed by the private constructor; encode adds nothing to
 * the context for any OptionSection.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionSectionEncoder implements ObjectEncoder<OptionSection> {
    static final OptionSectionEncoder INSTANCE = new OptionSectionEncoder();
    private OptionSectionEncoder() {}
    @Override
    public final void encode(OptionSection value, ObjectEncoderContext encoderContext) {}
}
