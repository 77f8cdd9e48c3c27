/*
 * A Firebase ObjectEncoder for TargetUnit, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetUnitEncoder implements ObjectEncoder<TargetUnit> {
    static final TargetUnitEncoder INSTANCE = new TargetUnitEncoder();
    private TargetUnitEncoder() {}
    @Override
    public final void encode(TargetUnit value, ObjectEncoderContext encoderContext) {}
}
