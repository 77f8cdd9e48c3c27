/*
 * Singleton ObjectEncoder for ContextUnit; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextUnitEncoder implements ObjectEncoder<ContextUnit> {
    static final ContextUnitEncoder INSTANCE = new ContextUnitEncoder();
    private ContextUnitEncoder() {}
    @Override
    public final void encode(ContextUnit value, ObjectEncoderContext encoderContext) {}
}
