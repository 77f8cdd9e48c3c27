/*
 * One shared encoder for PayloadEntry, fixed by the private constructor; encode adds nothing to
 * the context for any PayloadEntry.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PayloadEntryEncoder implements ObjectEncoder<PayloadEntry> {
    static final PayloadEntryEncoder INSTANCE = new PayloadEntryEncoder();
    private PayloadEntryEncoder() {}
    @Override
    public final void encode(PayloadEntry value, ObjectEncoderContext encoderContext) {}
}
