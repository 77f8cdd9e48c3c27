/*
 * One shared encoder for PayloadNode, fixed by the private constructor; encode adds nothing to the
 * context for any PayloadNode.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadNodeEncoder implements ObjectEncoder<PayloadNode> {
    static final PayloadNodeEncoder INSTANCE = new PayloadNodeEncoder();
    private PayloadNodeEncoder() {}
    @Override
    public final void encode(PayloadNode value, ObjectEncoderContext encoderContext) {}
}
