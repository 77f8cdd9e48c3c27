/*
 * Singleton ObjectEncoder for AttributeItem; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeItemEncoder implements ObjectEncoder<AttributeItem> {
    static final AttributeItemEncoder INSTANCE = new AttributeItemEncoder();
    private AttributeItemEncoder() {}
    @Override
    public final void encode(AttributeItem value, ObjectEncoderContext encoderContext) {}
}
