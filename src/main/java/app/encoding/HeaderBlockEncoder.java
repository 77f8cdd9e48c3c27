/*
 * Singleton ObjectEncoder for HeaderBlock; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderBlockEncoder implements ObjectEncoder<HeaderBlock> {
    static final HeaderBlockEncoder INSTANCE = new HeaderBlockEncoder();
    private HeaderBlockEncoder() {}
    @Override
    public final void encode(HeaderBlock value, ObjectEncoderContext encoderContext) {}
}
