/*
 * Stateless ObjectEncoder for SourceSegment whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceSegmentEncoder implements ObjectEncoder<SourceSegment> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceSegmentEncoder INSTANCE = new SourceSegmentEncoder();
    private SourceSegmentEncoder() {}
    @Override
    public final void encode(SourceSegment value, ObjectEncoderContext encoderContext) {}
}
