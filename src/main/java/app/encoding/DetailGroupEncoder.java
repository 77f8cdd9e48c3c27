/*
 * Singleton ObjectEncoder for DetailGroup; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailGroupEncoder implements ObjectEncoder<DetailGroup> {
    static final DetailGroupEncoder INSTANCE = new DetailGroupEncoder();
    private DetailGroupEncoder() {}
    @Override
    public final void encode(DetailGroup value, ObjectEncoderContext encoderContext) {}
}
