/*
 * Singleton ObjectEncoder for HeaderGroup; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderGroupEncoder implements ObjectEncoder<HeaderGroup> {
    static final HeaderGroupEncoder INSTANCE = new HeaderGroupEncoder();
    private HeaderGroupEncoder() {}
    @Override
    public final void encode(HeaderGroup value, ObjectEncoderContext encoderContext) {}
}
