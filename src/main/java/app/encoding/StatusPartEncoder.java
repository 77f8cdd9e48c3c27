/*
 * Stateless ObjectEncoder for StatusPart whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusPartEncoder implements ObjectEncoder<StatusPart> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusPartEncoder INSTANCE = new StatusPartEncoder();
    private StatusPartEncoder() {}
    @Override
    public final void encode(StatusPart value, ObjectEncoderContext encoderContext) {}
}
