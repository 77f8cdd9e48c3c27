/*
 * Singleton ObjectEncoder for AttributeComponent values; code uses INSTANCE, since the private
 * constructor stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeComponentEncoder implements ObjectEncoder<AttributeComponent> {
    static final AttributeComponentEncoder INSTANCE = new AttributeComponentEncoder();
    private AttributeComponentEncoder() {}
    @Override
    public final void encode(AttributeComponent value, ObjectEncoderContext encoderContext) {}
}
