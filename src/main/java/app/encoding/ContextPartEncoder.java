/*
 * Singleton ObjectEncoder for ContextPart; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextPartEncoder implements ObjectEncoder<ContextPart> {
    static final ContextPartEncoder INSTANCE = new ContextPartEncoder();
    private ContextPartEncoder() {}
    @Override
    public final void encode(ContextPart value, ObjectEncoderContext encoderContext) {}
}
