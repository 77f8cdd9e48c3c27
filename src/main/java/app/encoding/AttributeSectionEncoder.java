/*
 * Singleton ObjectEncoder for AttributeSection; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeSectionEncoder implements ObjectEncoder<AttributeSection> {
    static final AttributeSectionEncoder INSTANCE = new AttributeSectionEncoder();
    private AttributeSectionEncoder() {}
    @Override
    public final void encode(AttributeSection value, ObjectEncoderContext encoderContext) {}
}
