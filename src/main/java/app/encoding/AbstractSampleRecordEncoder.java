/*
 * Singleton ObjectEncoder for AbstractSampleRecord values; code uses INSTANCE, since the private
 * constructor stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AbstractSampleRecordEncoder implements ObjectEncoder<AbstractSampleRecord> {
    static final AbstractSampleRecordEncoder INSTANCE = new AbstractSampleRecordEncoder();
    private AbstractSampleRecordEncoder() {}
    @Override
    public final void encode(AbstractSampleRecord value, ObjectEncoderContext encoderContext) {}
}
