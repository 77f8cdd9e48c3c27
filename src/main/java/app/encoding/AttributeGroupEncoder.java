/*
 * Singleton ObjectEncoder for AttributeGroup; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeGroupEncoder implements ObjectEncoder<AttributeGroup> {
    static final AttributeGroupEncoder INSTANCE = new AttributeGroupEncoder();
    private AttributeGroupEncoder() {}
    @Override
    public final void encode(AttributeGroup value, ObjectEncoderContext encoderContext) {}
}
