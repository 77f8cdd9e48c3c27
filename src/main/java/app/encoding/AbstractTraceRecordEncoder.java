/*
 * Singleton ObjectEncoder for AbstractTraceRecord values; code uses INSTANCE, since the private
 * constructor stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AbstractTraceRecordEncoder implements ObjectEncoder<AbstractTraceRecord> {
    static final AbstractTraceRecordEncoder INSTANCE = new AbstractTraceRecordEncoder();
    private AbstractTraceRecordEncoder() {}
    @Override
    public final void encode(AbstractTraceRecord value, ObjectEncoderContext encoderContext) {}
}
