/*
 * Singleton ObjectEncoder for ContextSegment; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextSegmentEncoder implements ObjectEncoder<ContextSegment> {
    static final ContextSegmentEncoder INSTANCE = new ContextSegmentEncoder();
    private ContextSegmentEncoder() {}
    @Override
    public final void encode(ContextSegment value, ObjectEncoderContext encoderContext) {}
}
