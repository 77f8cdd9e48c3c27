/*
 * Singleton ObjectEncoder for ContextNode; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextNodeEncoder implements ObjectEncoder<ContextNode> {
    static final ContextNodeEncoder INSTANCE = new ContextNodeEncoder();
    private ContextNodeEncoder() {}
    @Override
    public final void encode(ContextNode value, ObjectEncoderContext encoderContext) {}
}
