/*
 * Stateless ObjectEncoder for SessionSegment whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SessionSegmentEncoder implements ObjectEncoder<SessionSegment> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SessionSegmentEncoder INSTANCE = new SessionSegmentEncoder();
    private SessionSegmentEncoder() {}
    @Override
    public final void encode(SessionSegment value, ObjectEncoderContext encoderContext) {}
}
