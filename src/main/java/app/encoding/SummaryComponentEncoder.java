/*
 * A Firebase ObjectEncoder for SummaryComponent, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryComponentEncoder implements ObjectEncoder<SummaryComponent> {
    static final SummaryComponentEncoder INSTANCE = new SummaryComponentEncoder();
    private SummaryComponentEncoder() {}
    @Override
    public final void encode(SummaryComponent value, ObjectEncoderContext encoderContext) {}
}
