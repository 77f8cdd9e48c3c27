/*
 * One shared encoder for PayloadRecord, fixed by the private constructor; encode adds nothing to
 * the context for any PayloadRecord.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadRecordEncoder implements ObjectEncoder<PayloadRecord> {
    static final PayloadRecordEncoder INSTANCE = new PayloadRecordEncoder();
    private PayloadRecordEncoder() {}
    @Override
    public final void encode(PayloadRecord value, ObjectEncoderContext encoderContext) {}
}
