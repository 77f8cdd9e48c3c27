/*
 * One shared encoder for PayloadElement, fixed by the private constructor; encode adds nothing to
 * the context for any PayloadElement given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadElementEncoder implements ObjectEncoder<PayloadElement> {
    static final PayloadElementEncoder INSTANCE = new PayloadElementEncoder();
    private PayloadElementEncoder() {}
    @Override
    public final void encode(PayloadElement value, ObjectEncoderContext encoderContext) {}
}
