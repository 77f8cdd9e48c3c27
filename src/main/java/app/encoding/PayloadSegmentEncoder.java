/*
 * One shared encoder for PayloadSegment, fixed by the private constructor; encode adds nothing to
 * the context for any PayloadSegment given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadSegmentEncoder implements ObjectEncoder<PayloadSegment> {
    static final PayloadSegmentEncoder INSTANCE = new PayloadSegmentEncoder();
    private PayloadSegmentEncoder() {}
    @Override
    public final void encode(PayloadSegment value, ObjectEncoderContext encoderContext) {}
}
