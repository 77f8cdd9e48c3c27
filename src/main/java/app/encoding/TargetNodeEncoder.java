/*
 * A Firebase ObjectEncoder for TargetNode, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetNodeEncoder implements ObjectEncoder<TargetNode> {
    static final TargetNodeEncoder INSTANCE = new TargetNodeEncoder();
    private TargetNodeEncoder() {}
    @Override
    public final void encode(TargetNode value, ObjectEncoderContext encoderContext) {}
}
