/*
 * Singleton ObjectEncoder for DetailNode; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailNodeEncoder implements ObjectEncoder<DetailNode> {
    static final DetailNodeEncoder INSTANCE = new DetailNodeEncoder();
    private DetailNodeEncoder() {}
    @Override
    public final void encode(DetailNode value, ObjectEncoderContext encoderContext) {}
}
