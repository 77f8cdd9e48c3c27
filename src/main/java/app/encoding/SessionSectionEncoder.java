/*
 * Stateless ObjectEncoder for SessionSection whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SessionSectionEncoder implements ObjectEncoder<SessionSection> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SessionSectionEncoder INSTANCE = new SessionSectionEncoder();
    private SessionSectionEncoder() {}
    @Override
    public final void encode(SessionSection value, ObjectEncoderContext encoderContext) {}
}
