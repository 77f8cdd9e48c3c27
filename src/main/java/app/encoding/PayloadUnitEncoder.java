/*
 * One shared encoder for PayloadUnit, fixed by the private constructor; encode adds nothing to the
 * context for any PayloadUnit.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadUnitEncoder implements ObjectEncoder<PayloadUnit> {
    static final PayloadUnitEncoder INSTANCE = new PayloadUnitEncoder();
    private PayloadUnitEncoder() {}
    @Override
    public final void encode(PayloadUnit value, ObjectEncoderContext encoderContext) {}
}
