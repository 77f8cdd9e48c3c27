/*
 * Singleton ObjectEncoder for HeaderUnit; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderUnitEncoder implements ObjectEncoder<HeaderUnit> {
    static final HeaderUnitEncoder INSTANCE = new HeaderUnitEncoder();
    private HeaderUnitEncoder() {}
    @Override
    public final void encode(HeaderUnit value, ObjectEncoderContext encoderContext) {}
}
