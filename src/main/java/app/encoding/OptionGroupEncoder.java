/*
 * One shared encoder for OptionGroup, fixed by the private constructor; encode adds nothing to the
 * context for any OptionGroup.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionGroupEncoder implements ObjectEncoder<OptionGroup> {
    static final OptionGroupEncoder INSTANCE = new OptionGroupEncoder();
    private OptionGroupEncoder() {}
    @Override
    public final void encode(OptionGroup value, ObjectEncoderContext encoderContext) {}
}
