/*
 * A Firebase ObjectEncoder for SummaryUnit, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryUnitEncoder implements ObjectEncoder<SummaryUnit> {
    static final SummaryUnitEncoder INSTANCE = new SummaryUnitEncoder();
    private SummaryUnitEncoder() {}
    @Override
    public final void encode(SummaryUnit value, ObjectEncoderContext encoderContext) {}
}
