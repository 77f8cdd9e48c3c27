/*
 * Singleton ObjectEncoder for AbstractMetricRecord values; code uses INSTANCE, since the private
 * constructor stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AbstractMetricRecordEncoder implements ObjectEncoder<AbstractMetricRecord> {
    static final AbstractMetricRecordEncoder INSTANCE = new AbstractMetricRecordEncoder();
    private AbstractMetricRecordEncoder() {}
    @Override
    public final void encode(AbstractMetricRecord value, ObjectEncoderContext encoderContext) {}
}
