/*
 * One shared encoder for PropertyUnit, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyUnit.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyUnitEncoder implements ObjectEncoder<PropertyUnit> {
    static final PropertyUnitEncoder INSTANCE = new PropertyUnitEncoder();
    private PropertyUnitEncoder() {}
    @Override
    public final void encode(PropertyUnit value, ObjectEncoderContext encoderContext) {}
}
