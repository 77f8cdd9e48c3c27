/*
 * One shared encoder for OptionComponent, fixed by the private constructor; encode adds nothing to
 * the context for any OptionComponent given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionComponentEncoder implements ObjectEncoder<OptionComponent> {
    static final OptionComponentEncoder INSTANCE = new OptionComponentEncoder();
    private OptionComponentEncoder() {}
    @Override
    public final void encode(OptionComponent value, ObjectEncoderContext encoderContext) {}
}
