/*
 * Stateless ObjectEncoder for StatusNode whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusNodeEncoder implements ObjectEncoder<StatusNode> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusNodeEncoder INSTANCE = new StatusNodeEncoder();
    private StatusNodeEncoder() {}
    @Override
    public final void encode(StatusNode value, ObjectEncoderContext encoderContext) {}
}
