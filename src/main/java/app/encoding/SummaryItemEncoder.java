/*
 * A Firebase ObjectEncoder for SummaryItem, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryItemEncoder implements ObjectEncoder<SummaryItem> {
    static final SummaryItemEncoder INSTANCE = new SummaryItemEncoder();
    private SummaryItemEncoder() {}
    @Override
    public final void encode(SummaryItem value, ObjectEncoderContext encoderContext) {}
}
