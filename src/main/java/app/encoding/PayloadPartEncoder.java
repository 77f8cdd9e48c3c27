/*
 * One shared encoder for PayloadPart, fixed by the private constructor; encode adds nothing to the
 * context for any PayloadPart.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadPartEncoder implements ObjectEncoder<PayloadPart> {
    static final PayloadPartEncoder INSTANCE = new PayloadPartEncoder();
    private PayloadPartEncoder() {}
    @Override
    public final void encode(PayloadPart value, ObjectEncoderContext encoderContext) {}
}
