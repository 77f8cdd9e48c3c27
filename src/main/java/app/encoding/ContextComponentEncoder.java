/*
 * Singleton ObjectEncoder for ContextComponent; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextComponentEncoder implements ObjectEncoder<ContextComponent> {
    static final ContextComponentEncoder INSTANCE = new ContextComponentEncoder();
    private ContextComponentEncoder() {}
    @Override
    public final void encode(ContextComponent value, ObjectEncoderContext encoderContext) {}
}
