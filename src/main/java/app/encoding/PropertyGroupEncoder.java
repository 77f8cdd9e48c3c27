/*
 * One shared encoder for PropertyGroup, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyGroup.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyGroupEncoder implements ObjectEncoder<PropertyGroup> {
    static final PropertyGroupEncoder INSTANCE = new PropertyGroupEncoder();
    private PropertyGroupEncoder() {}
    @Override
    public final void encode(PropertyGroup value, ObjectEncoderContext encoderContext) {}
}
