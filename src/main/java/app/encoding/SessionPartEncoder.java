/*
 * Stateless ObjectEncoder for SessionPart whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SessionPartEncoder implements ObjectEncoder<SessionPart> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SessionPartEncoder INSTANCE = new SessionPartEncoder();
    private SessionPartEncoder() {}
    @Override
    public final void encode(SessionPart value, ObjectEncoderContext encoderContext) {}
}
