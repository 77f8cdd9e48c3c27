/*
 * Singleton ObjectEncoder for DetailComponent; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailComponentEncoder implements ObjectEncoder<DetailComponent> {
    static final DetailComponentEncoder INSTANCE = new DetailComponentEncoder();
    private DetailComponentEncoder() {}
    @Override
    public final void encode(DetailComponent value, ObjectEncoderContext encoderContext) {}
}
