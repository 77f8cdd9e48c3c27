/*
 * Stateless ObjectEncoder for StatusSection whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusSectionEncoder implements ObjectEncoder<StatusSection> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusSectionEncoder INSTANCE = new StatusSectionEncoder();
    private StatusSectionEncoder() {}
    @Override
    public final void encode(StatusSection value, ObjectEncoderContext encoderContext) {}
}
