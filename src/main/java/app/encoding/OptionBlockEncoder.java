/*
 * One shared encoder for OptionBlock, fixed by the private constructor; encode adds nothing to the
 * context for any OptionBlock.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionBlockEncoder implements ObjectEncoder<OptionBlock> {
    static final OptionBlockEncoder INSTANCE = new OptionBlockEncoder();
    private OptionBlockEncoder() {}
    @Override
    public final void encode(OptionBlock value, ObjectEncoderContext encoderContext) {}
}
