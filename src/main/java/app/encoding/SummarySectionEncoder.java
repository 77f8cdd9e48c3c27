/*
 * A Firebase ObjectEncoder for SummarySection, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummarySectionEncoder implements ObjectEncoder<SummarySection> {
    static final SummarySectionEncoder INSTANCE = new SummarySectionEncoder();
    private SummarySectionEncoder() {}
    @Override
    public final void encode(SummarySection value, ObjectEncoderContext encoderContext) {}
}
