/*
 * Singleton ObjectEncoder for AbstractLogRecord; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AbstractLogRecordEncoder implements ObjectEncoder<AbstractLogRecord> {
    static final AbstractLogRecordEncoder INSTANCE = new AbstractLogRecordEncoder();
    private AbstractLogRecordEncoder() {}
    @Override
    public final void encode(AbstractLogRecord value, ObjectEncoderContext encoderContext) {}
}
