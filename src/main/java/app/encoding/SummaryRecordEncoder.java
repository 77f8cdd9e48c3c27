/*
 * A Firebase ObjectEncoder for SummaryRecord, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryRecordEncoder implements ObjectEncoder<SummaryRecord> {
    static final SummaryRecordEncoder INSTANCE = new SummaryRecordEncoder();
    private SummaryRecordEncoder() {}
    @Override
    public final void encode(SummaryRecord value, ObjectEncoderContext encoderContext) {}
}
