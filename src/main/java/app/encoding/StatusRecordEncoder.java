/*
 * Stateless ObjectEncoder for StatusRecord whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusRecordEncoder implements ObjectEncoder<StatusRecord> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusRecordEncoder INSTANCE = new StatusRecordEncoder();
    private StatusRecordEncoder() {}
    @Override
    public final void encode(StatusRecord value, ObjectEncoderContext encoderContext) {}
}
