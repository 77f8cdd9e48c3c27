/*
 * Singleton ObjectEncoder for DetailPart; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailPartEncoder implements ObjectEncoder<DetailPart> {
    static final DetailPartEncoder INSTANCE = new DetailPartEncoder();
    private DetailPartEncoder() {}
    @Override
    public final void encode(DetailPart value, ObjectEncoderContext encoderContext) {}
}
