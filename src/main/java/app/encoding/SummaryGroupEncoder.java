/*
 * A Firebase ObjectEncoder for SummaryGroup, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryGroupEncoder implements ObjectEncoder<SummaryGroup> {
    static final SummaryGroupEncoder INSTANCE = new SummaryGroupEncoder();
    private SummaryGroupEncoder() {}
    @Override
    public final void encode(SummaryGroup value, ObjectEncoderContext encoderContext) {}
}
