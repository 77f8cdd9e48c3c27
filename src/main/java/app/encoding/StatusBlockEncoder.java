/*
 * Stateless ObjectEncoder for StatusBlock whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusBlockEncoder implements ObjectEncoder<StatusBlock> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusBlockEncoder INSTANCE = new StatusBlockEncoder();
    private StatusBlockEncoder() {}
    @Override
    public final void encode(StatusBlock value, ObjectEncoderContext encoderContext) {}
}
