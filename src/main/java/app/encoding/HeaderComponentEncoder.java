/*
 * Singleton ObjectEncoder for HeaderComponent; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderComponentEncoder implements ObjectEncoder<HeaderComponent> {
    static final HeaderComponentEncoder INSTANCE = new HeaderComponentEncoder();
    private HeaderComponentEncoder() {}
    @Override
    public final void encode(HeaderComponent value, ObjectEncoderContext encoderContext) {}
}
