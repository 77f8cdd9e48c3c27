/*
 * Singleton ObjectEncoder for AttributeNode; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeNodeEncoder implements ObjectEncoder<AttributeNode> {
    static final AttributeNodeEncoder INSTANCE = new AttributeNodeEncoder();
    private AttributeNodeEncoder() {}
    @Override
    public final void encode(AttributeNode value, ObjectEncoderContext encoderContext) {}
}
