/*
 * A Firebase ObjectEncoder for TargetSegment, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetSegmentEncoder implements ObjectEncoder<TargetSegment> {
    static final TargetSegmentEncoder INSTANCE = new TargetSegmentEncoder();
    private TargetSegmentEncoder() {}
    @Override
    public final void encode(TargetSegment value, ObjectEncoderContext encoderContext) {}
}
