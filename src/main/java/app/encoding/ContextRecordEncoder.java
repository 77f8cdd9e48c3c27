/*
 * Singleton ObjectEncoder for ContextRecord; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextRecordEncoder implements ObjectEncoder<ContextRecord> {
    static final ContextRecordEncoder INSTANCE = new ContextRecordEncoder();
    private ContextRecordEncoder() {}
    @Override
    public final void encode(ContextRecord value, ObjectEncoderContext encoderContext) {}
}
