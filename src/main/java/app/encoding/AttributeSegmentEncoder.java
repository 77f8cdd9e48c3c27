/*
 * Singleton ObjectEncoder for AttributeSegment; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeSegmentEncoder implements ObjectEncoder<AttributeSegment> {
    static final AttributeSegmentEncoder INSTANCE = new AttributeSegmentEncoder();
    private AttributeSegmentEncoder() {}
    @Override
    public final void encode(AttributeSegment value, ObjectEncoderContext encoderContext) {}
}
