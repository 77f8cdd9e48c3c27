/*
 * Singleton ObjectEncoder for ContextGroup; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextGroupEncoder implements ObjectEncoder<ContextGroup> {
    static final ContextGroupEncoder INSTANCE = new ContextGroupEncoder();
    private ContextGroupEncoder() {}
    @Override
    public final void encode(ContextGroup value, ObjectEncoderContext encoderContext) {}
}
