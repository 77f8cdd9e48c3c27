/*
 * Singleton ObjectEncoder for ContextSection; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextSectionEncoder implements ObjectEncoder<ContextSection> {
    static final ContextSectionEncoder INSTANCE = new ContextSectionEncoder();
    private ContextSectionEncoder() {}
    @Override
    public final void encode(ContextSection value, ObjectEncoderContext encoderContext) {}
}
