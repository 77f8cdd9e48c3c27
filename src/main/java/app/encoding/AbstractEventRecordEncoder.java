/*
 * Singleton ObjectEncoder for AbstractEventRecord values; code uses INSTANCE, since the private
 * constructor stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AbstractEventRecordEncoder implements ObjectEncoder<AbstractEventRecord> {
    static final AbstractEventRecordEncoder INSTANCE = new AbstractEventRecordEncoder();
    private AbstractEventRecordEncoder() {}
    @Override
    public final void encode(AbstractEventRecord value, ObjectEncoderContext encoderContext) {}
}
