/*
 * One shared encoder for PropertyBlock, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyBlock.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyBlockEncoder implements ObjectEncoder<PropertyBlock> {
    static final PropertyBlockEncoder INSTANCE = new PropertyBlockEncoder();
    private PropertyBlockEncoder() {}
    @Override
    public final void encode(PropertyBlock value, ObjectEncoderContext encoderContext) {}
}
