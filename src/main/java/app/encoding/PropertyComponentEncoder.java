/*
 * One shared encoder for PropertyComponent, fixed by the private constructor; encode adds nothing
 * to the context for any PropertyComponent given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyComponentEncoder implements ObjectEncoder<PropertyComponent> {
    static final PropertyComponentEncoder INSTANCE = new PropertyComponentEncoder();
    private PropertyComponentEncoder() {}
    @Override
    public final void encode(PropertyComponent value, ObjectEncoderContext encoderContext) {}
}
