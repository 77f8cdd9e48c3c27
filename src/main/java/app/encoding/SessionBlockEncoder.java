/*
 * Stateless ObjectEncoder for SessionBlock whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SessionBlockEncoder implements ObjectEncoder<SessionBlock> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SessionBlockEncoder INSTANCE = new SessionBlockEncoder();
    private SessionBlockEncoder() {}
    @Override
    public final void encode(SessionBlock value, ObjectEncoderContext encoderContext) {}
}
