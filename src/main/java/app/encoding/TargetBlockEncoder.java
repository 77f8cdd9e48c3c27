/*
 * A Firebase ObjectEncoder for TargetBlock, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetBlockEncoder implements ObjectEncoder<TargetBlock> {
    static final TargetBlockEncoder INSTANCE = new TargetBlockEncoder();
    private TargetBlockEncoder() {}
    @Override
    public final void encode(TargetBlock value, ObjectEncoderContext encoderContext) {}
}
