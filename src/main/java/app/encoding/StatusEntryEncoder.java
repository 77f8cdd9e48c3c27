/*
 * Stateless ObjectEncoder for StatusEntry whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusEntryEncoder implements ObjectEncoder<StatusEntry> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusEntryEncoder INSTANCE = new StatusEntryEncoder();
    private StatusEntryEncoder() {}
    @Override
    public final void encode(StatusEntry value, ObjectEncoderContext encoderContext) {}
}
