/*
 * Singleton ObjectEncoder for ContextElement; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextElementEncoder implements ObjectEncoder<ContextElement> {
    static final ContextElementEncoder INSTANCE = new ContextElementEncoder();
    private ContextElementEncoder() {}
    @Override
    public final void encode(ContextElement value, ObjectEncoderContext encoderContext) {}
}
