/*
 * A Firebase ObjectEncoder for TargetSection, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetSectionEncoder implements ObjectEncoder<TargetSection> {
    static final TargetSectionEncoder INSTANCE = new TargetSectionEncoder();
    private TargetSectionEncoder() {}
    @Override
    public final void encode(TargetSection value, ObjectEncoderContext encoderContext) {}
}
