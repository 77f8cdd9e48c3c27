/*
 * One shared encoder for PayloadGroup, fixed by the private constructor; encode adds nothing to
 * the context for any PayloadGroup.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadGroupEncoder implements ObjectEncoder<PayloadGroup> {
    static final PayloadGroupEncoder INSTANCE = new PayloadGroupEncoder();
    private PayloadGroupEncoder() {}
    @Override
    public final void encode(PayloadGroup value, ObjectEncoderContext encoderContext) {}
}
