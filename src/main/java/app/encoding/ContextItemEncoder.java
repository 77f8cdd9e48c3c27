/*
 * Singleton ObjectEncoder for ContextItem; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextItemEncoder implements ObjectEncoder<ContextItem> {
    static final ContextItemEncoder INSTANCE = new ContextItemEncoder();
    private ContextItemEncoder() {}
    @Override
    public final void encode(ContextItem value, ObjectEncoderContext encoderContext) {}
}
