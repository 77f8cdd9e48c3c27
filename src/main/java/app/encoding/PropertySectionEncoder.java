/*
 * One shared encoder for PropertySection, fixed by the private constructor; encode adds nothing to
 * the context for any PropertySection given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertySectionEncoder implements ObjectEncoder<PropertySection> {
    static final PropertySectionEncoder INSTANCE = new PropertySectionEncoder();
    private PropertySectionEncoder() {}
    @Override
    public final void encode(PropertySection value, ObjectEncoderContext encoderContext) {}
}
