/*
 * One shared encoder for PropertyPart, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyPart.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyPartEncoder implements ObjectEncoder<PropertyPart> {
    static final PropertyPartEncoder INSTANCE = new PropertyPartEncoder();
    private PropertyPartEncoder() {}
    @Override
    public final void encode(PropertyPart value, ObjectEncoderContext encoderContext) {}
}
