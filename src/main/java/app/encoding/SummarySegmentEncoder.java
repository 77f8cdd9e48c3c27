/*
 * A Firebase ObjectEncoder for SummarySegment, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummarySegmentEncoder implements ObjectEncoder<SummarySegment> {
    static final SummarySegmentEncoder INSTANCE = new SummarySegmentEncoder();
    private SummarySegmentEncoder() {}
    @Override
    public final void encode(SummarySegment value, ObjectEncoderContext encoderContext) {}
}
