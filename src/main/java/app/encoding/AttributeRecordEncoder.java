/*
 * Singleton ObjectEncoder for AttributeRecord; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeRecordEncoder implements ObjectEncoder<AttributeRecord> {
    static final AttributeRecordEncoder INSTANCE = new AttributeRecordEncoder();
    private AttributeRecordEncoder() {}
    @Override
    public final void encode(AttributeRecord value, ObjectEncoderContext encoderContext) {}
}
