/*
 * Stateless ObjectEncoder for SessionRecord whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SessionRecordEncoder implements ObjectEncoder<SessionRecord> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SessionRecordEncoder INSTANCE = new SessionRecordEncoder();
    private SessionRecordEncoder() {}
    @Override
    public final void encode(SessionRecord value, ObjectEncoderContext encoderContext) {}
}
