/*
 * One shared encoder for OptionNode, fixed by the private constructor; encode adds nothing to the
 * context for any OptionNode.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionNodeEncoder implements ObjectEncoder<OptionNode> {
    static final OptionNodeEncoder INSTANCE = new OptionNodeEncoder();
    private OptionNodeEncoder() {}
    @Override
    public final void encode(OptionNode value, ObjectEncoderContext encoderContext) {}
}
