/*
 * A Firebase ObjectEncoder for SummaryPart, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryPartEncoder implements ObjectEncoder<SummaryPart> {
    static final SummaryPartEncoder INSTANCE = new SummaryPartEncoder();
    private SummaryPartEncoder() {}
    @Override
    public final void encode(SummaryPart value, ObjectEncoderContext encoderContext) {}
}
