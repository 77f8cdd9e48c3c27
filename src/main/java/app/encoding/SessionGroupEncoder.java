/*
 * Stateless ObjectEncoder for SessionGroup whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SessionGroupEncoder implements ObjectEncoder<SessionGroup> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SessionGroupEncoder INSTANCE = new SessionGroupEncoder();
    private SessionGroupEncoder() {}
    @Override
    public final void encode(SessionGroup value, ObjectEncoderContext encoderContext) {}
}
