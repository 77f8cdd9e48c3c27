/*
 * One shared encoder for PropertyItem, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyItem.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyItemEncoder implements ObjectEncoder<PropertyItem> {
    static final PropertyItemEncoder INSTANCE = new PropertyItemEncoder();
    private PropertyItemEncoder() {}
    @Override
    public final void encode(PropertyItem value, ObjectEncoderContext encoderContext) {}
}
