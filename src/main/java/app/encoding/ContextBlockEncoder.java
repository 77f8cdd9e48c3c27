/*
 * Singleton ObjectEncoder for ContextBlock; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextBlockEncoder implements ObjectEncoder<ContextBlock> {
    static final ContextBlockEncoder INSTANCE = new ContextBlockEncoder();
    private ContextBlockEncoder() {}
    @Override
    public final void encode(ContextBlock value, ObjectEncoderContext encoderContext) {}
}
