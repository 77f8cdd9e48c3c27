/*
 * Singleton ObjectEncoder for ContextEntry; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContextEntryEncoder implements ObjectEncoder<ContextEntry> {
    static final ContextEntryEncoder INSTANCE = new ContextEntryEncoder();
    private ContextEntryEncoder() {}
    @Override
    public final void encode(ContextEntry value, ObjectEncoderContext encoderContext) {}
}
