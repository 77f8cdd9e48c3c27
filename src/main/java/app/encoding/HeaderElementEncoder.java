/*
 * Singleton ObjectEncoder for HeaderElement; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderElementEncoder implements ObjectEncoder<HeaderElement> {
    static final HeaderElementEncoder INSTANCE = new HeaderElementEncoder();
    private HeaderElementEncoder() {}
    @Override
    public final void encode(HeaderElement value, ObjectEncoderContext encoderContext) {}
}
