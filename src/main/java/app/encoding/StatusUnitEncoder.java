/*
 * Stateless ObjectEncoder for StatusUnit whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StatusUnitEncoder implements ObjectEncoder<StatusUnit> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final StatusUnitEncoder INSTANCE = new StatusUnitEncoder();
    private StatusUnitEncoder() {}
    @Override
    public final void encode(StatusUnit value, ObjectEncoderContext encoderContext) {}
}
