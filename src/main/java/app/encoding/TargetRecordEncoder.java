/*
 * A Firebase ObjectEncoder for TargetRecord, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetRecordEncoder implements ObjectEncoder<TargetRecord> {
    static final TargetRecordEncoder INSTANCE = new TargetRecordEncoder();
    private TargetRecordEncoder() {}
    @Override
    public final void encode(TargetRecord value, ObjectEncoderContext encoderContext) {}
}
