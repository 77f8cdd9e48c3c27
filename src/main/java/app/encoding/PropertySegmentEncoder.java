/*
 * One shared encoder for PropertySegment, fixed by the private constructor; encode adds nothing to
 * the context for any PropertySegment given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertySegmentEncoder implements ObjectEncoder<PropertySegment> {
    static final PropertySegmentEncoder INSTANCE = new PropertySegmentEncoder();
    private PropertySegmentEncoder() {}
    @Override
    public final void encode(PropertySegment value, ObjectEncoderContext encoderContext) {}
}
