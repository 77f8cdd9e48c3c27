/*
 * One shared encoder for PayloadItem, fixed by the private constructor; encode adds nothing to the
 * context for any PayloadItem.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadItemEncoder implements ObjectEncoder<PayloadItem> {
    static final PayloadItemEncoder INSTANCE = new PayloadItemEncoder();
    private PayloadItemEncoder() {}
    @Override
    public final void encode(PayloadItem value, ObjectEncoderContext encoderContext) {}
}
