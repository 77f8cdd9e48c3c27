/*
 * A Firebase ObjectEncoder for TargetItem, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetItemEncoder implements ObjectEncoder<TargetItem> {
    static final TargetItemEncoder INSTANCE = new TargetItemEncoder();
    private TargetItemEncoder() {}
    @Override
    public final void encode(TargetItem value, ObjectEncoderContext encoderContext) {}
}
