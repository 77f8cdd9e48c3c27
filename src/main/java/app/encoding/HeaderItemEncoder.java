/*
 * Singleton ObjectEncoder for HeaderItem; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderItemEncoder implements ObjectEncoder<HeaderItem> {
    static final HeaderItemEncoder INSTANCE = new HeaderItemEncoder();
    private HeaderItemEncoder() {}
    @Override
    public final void encode(HeaderItem value, ObjectEncoderContext encoderContext) {}
}
