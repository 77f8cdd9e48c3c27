/*
 * A Firebase ObjectEncoder for TargetElement, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetElementEncoder implements ObjectEncoder<TargetElement> {
    static final TargetElementEncoder INSTANCE = new TargetElementEncoder();
    private TargetElementEncoder() {}
    @Override
    public final void encode(TargetElement value, ObjectEncoderContext encoderContext) {}
}
