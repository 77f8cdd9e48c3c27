/*
 * A Firebase ObjectEncoder for TargetPart, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetPartEncoder implements ObjectEncoder<TargetPart> {
    static final TargetPartEncoder INSTANCE = new TargetPartEncoder();
    private TargetPartEncoder() {}
    @Override
    public final void encode(TargetPart value, ObjectEncoderContext encoderContext) {}
}
