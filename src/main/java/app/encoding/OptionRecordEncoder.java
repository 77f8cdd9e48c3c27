/*
 * One shared encoder for OptionRecord, fixed by the private constructor; encode adds nothing to
 * the context for any OptionRecord.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionRecordEncoder implements ObjectEncoder<OptionRecord> {
    static final OptionRecordEncoder INSTANCE = new OptionRecordEncoder();
    private OptionRecordEncoder() {}
    @Override
    public final void encode(OptionRecord value, ObjectEncoderContext encoderContext) {}
}
