/*
 * One shared encoder for PropertyElement, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyElement given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyElementEncoder implements ObjectEncoder<PropertyElement> {
    static final PropertyElementEncoder INSTANCE = new PropertyElementEncoder();
    private PropertyElementEncoder() {}
    @Override
    public final void encode(PropertyElement value, ObjectEncoderContext encoderContext) {}
}
