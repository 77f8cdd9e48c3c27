/*
 * Stateless ObjectEncoder for StatusItem whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusItemEncoder implements ObjectEncoder<StatusItem> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusItemEncoder INSTANCE = new StatusItemEncoder();
    private StatusItemEncoder() {}
    @Override
    public final void encode(StatusItem value, ObjectEncoderContext encoderContext) {}
}
