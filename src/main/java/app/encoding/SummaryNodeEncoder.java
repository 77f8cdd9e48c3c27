/*
 * A Firebase ObjectEncoder for SummaryNode, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryNodeEncoder implements ObjectEncoder<SummaryNode> {
    static final SummaryNodeEncoder INSTANCE = new SummaryNodeEncoder();
    private SummaryNodeEncoder() {}
    @Override
    public final void encode(SummaryNode value, ObjectEncoderContext encoderContext) {}
}
