/*
 * A Firebase ObjectEncoder for SummaryElement, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryElementEncoder implements ObjectEncoder<SummaryElement> {
    static final SummaryElementEncoder INSTANCE = new SummaryElementEncoder();
    private SummaryElementEncoder() {}
    @Override
    public final void encode(SummaryElement value, ObjectEncoderContext encoderContext) {}
}
