/*
 * Singleton ObjectEncoder for HeaderNode; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderNodeEncoder implements ObjectEncoder<HeaderNode> {
    static final HeaderNodeEncoder INSTANCE = new HeaderNodeEncoder();
    private HeaderNodeEncoder() {}
    @Override
    public final void encode(HeaderNode value, ObjectEncoderContext encoderContext) {}
}
