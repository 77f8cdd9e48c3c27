/*
 * Singleton ObjectEncoder for DetailBlock; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailBlockEncoder implements ObjectEncoder<DetailBlock> {
    static final DetailBlockEncoder INSTANCE = new DetailBlockEncoder();
    private DetailBlockEncoder() {}
    @Override
    public final void encode(DetailBlock value, ObjectEncoderContext encoderContext) {}
}
