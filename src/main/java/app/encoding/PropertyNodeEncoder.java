/*
 * One shared encoder for PropertyNode, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyNode.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyNodeEncoder implements ObjectEncoder<PropertyNode> {
    static final PropertyNodeEncoder INSTANCE = new PropertyNodeEncoder();
    private PropertyNodeEncoder() {}
    @Override
    public final void encode(PropertyNode value, ObjectEncoderContext encoderContext) {}
}
