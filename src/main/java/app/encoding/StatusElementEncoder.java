/*
 * Stateless ObjectEncoder for StatusElement whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusElementEncoder implements ObjectEncoder<StatusElement> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusElementEncoder INSTANCE = new StatusElementEncoder();
    private StatusElementEncoder() {}
    @Override
    public final void encode(StatusElement value, ObjectEncoderContext encoderContext) {}
}
