/*
 * Stateless ObjectEncoder for StatusComponent whose encode adds no properties to the given
 * context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusComponentEncoder implements ObjectEncoder<StatusComponent> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusComponentEncoder INSTANCE = new StatusComponentEncoder();
    private StatusComponentEncoder() {}
    @Override
    public final void encode(StatusComponent value, ObjectEncoderContext encoderContext) {}
}
