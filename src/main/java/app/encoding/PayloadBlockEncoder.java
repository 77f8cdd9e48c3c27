/*
 * One shared encoder for PayloadBlock, fixed by the private constructor; encode adds nothing to
 * the context for any PayloadBlock.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadBlockEncoder implements ObjectEncoder<PayloadBlock> {
    static final PayloadBlockEncoder INSTANCE = new PayloadBlockEncoder();
    private PayloadBlockEncoder() {}
    @Override
    public final void encode(PayloadBlock value, ObjectEncoderContext encoderContext) {}
}
