/*
 * Singleton ObjectEncoder for AttributeBlock; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeBlockEncoder implements ObjectEncoder<AttributeBlock> {
    static final AttributeBlockEncoder INSTANCE = new AttributeBlockEncoder();
    private AttributeBlockEncoder() {}
    @Override
    public final void encode(AttributeBlock value, ObjectEncoderContext encoderContext) {}
}
