/*
 * Singleton ObjectEncoder for AttributeUnit; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeUnitEncoder implements ObjectEncoder<AttributeUnit> {
    static final AttributeUnitEncoder INSTANCE = new AttributeUnitEncoder();
    private AttributeUnitEncoder() {}
    @Override
    public final void encode(AttributeUnit value, ObjectEncoderContext encoderContext) {}
}
