/*
 * Singleton ObjectEncoder for HeaderPart; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderPartEncoder implements ObjectEncoder<HeaderPart> {
    static final HeaderPartEncoder INSTANCE = new HeaderPartEncoder();
    private HeaderPartEncoder() {}
    @Override
    public final void encode(HeaderPart value, ObjectEncoderContext encoderContext) {}
}
