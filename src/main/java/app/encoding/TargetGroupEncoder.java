/*
 * A Firebase ObjectEncoder for TargetGroup, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetGroupEncoder implements ObjectEncoder<TargetGroup> {
    static final TargetGroupEncoder INSTANCE = new TargetGroupEncoder();
    private TargetGroupEncoder() {}
    @Override
    public final void encode(TargetGroup value, ObjectEncoderContext encoderContext) {}
}
