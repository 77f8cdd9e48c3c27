/*
 * Stateless ObjectEncoder for StatusSegment whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusSegmentEncoder implements ObjectEncoder<StatusSegment> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusSegmentEncoder INSTANCE = new StatusSegmentEncoder();
    private StatusSegmentEncoder() {}
    @Override
    public final void encode(StatusSegment value, ObjectEncoderContext encoderContext) {}
}
