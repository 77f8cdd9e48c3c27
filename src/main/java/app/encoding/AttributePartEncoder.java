/*
 * Singleton ObjectEncoder for AttributePart; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributePartEncoder implements ObjectEncoder<AttributePart> {
    static final AttributePartEncoder INSTANCE = new AttributePartEncoder();
    private AttributePartEncoder() {}
    @Override
    public final void encode(AttributePart value, ObjectEncoderContext encoderContext) {}
}
