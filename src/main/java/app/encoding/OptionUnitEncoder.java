/*
 * One shared encoder for OptionUnit, fixed by the private constructor; encode adds nothing to the
 * context for any OptionUnit.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionUnitEncoder implements ObjectEncoder<OptionUnit> {
    static final OptionUnitEncoder INSTANCE = new OptionUnitEncoder();
    private OptionUnitEncoder() {}
    @Override
    public final void encode(OptionUnit value, ObjectEncoderContext encoderContext) {}
}
