/*
 * One shared encoder for PayloadSection, fixed by the private constructor; encode adds nothing to
 * the context for any PayloadSection given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadSectionEncoder implements ObjectEncoder<PayloadSection> {
    static final PayloadSectionEncoder INSTANCE = new PayloadSectionEncoder();
    private PayloadSectionEncoder() {}
    @Override
    public final void encode(PayloadSection value, ObjectEncoderContext encoderContext) {}
}
