/*
 * Singleton ObjectEncoder for AttributeElement; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeElementEncoder implements ObjectEncoder<AttributeElement> {
    static final AttributeElementEncoder INSTANCE = new AttributeElementEncoder();
    private AttributeElementEncoder() {}
    @Override
    public final void encode(AttributeElement value, ObjectEncoderContext encoderContext) {}
}
