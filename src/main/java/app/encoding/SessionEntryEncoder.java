/*
 * Stateless ObjectEncoder for SessionEntry whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SessionEntryEncoder implements ObjectEncoder<SessionEntry> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SessionEntryEncoder INSTANCE = new SessionEntryEncoder();
    private SessionEntryEncoder() {}
    @Override
    public final void encode(SessionEntry value, ObjectEncoderContext encoderContext) {}
}
