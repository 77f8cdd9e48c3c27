/*
 * One shared encoder for PayloadComponent, fixed by the private constructor; encode adds nothing
 * to the context for any PayloadComponent given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadComponentEncoder implements ObjectEncoder<PayloadComponent> {
    static final PayloadComponentEncoder INSTANCE = new PayloadComponentEncoder();
    private PayloadComponentEncoder() {}
    @Override
    public final void encode(PayloadComponent value, ObjectEncoderContext encoderContext) {}
}
