/*
 * A Firebase ObjectEncoder for TargetComponent, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetComponentEncoder implements ObjectEncoder<TargetComponent> {
    static final TargetComponentEncoder INSTANCE = new TargetComponentEncoder();
    private TargetComponentEncoder() {}
    @Override
    public final void encode(TargetComponent value, ObjectEncoderContext encoderContext) {}
}
