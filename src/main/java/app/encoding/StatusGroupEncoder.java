/*
 * Stateless ObjectEncoder for StatusGroup whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusGroupEncoder implements ObjectEncoder<StatusGroup> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusGroupEncoder INSTANCE = new StatusGroupEncoder();
    private StatusGroupEncoder() {}
    @Override
    public final void encode(StatusGroup value, ObjectEncoderContext encoderContext) {}
}
