/*
 * Singleton ObjectEncoder for DetailUnit; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailUnitEncoder implements ObjectEncoder<DetailUnit> {
    static final DetailUnitEncoder INSTANCE = new DetailUnitEncoder();
    private DetailUnitEncoder() {}
    @Override
    public final void encode(DetailUnit value, ObjectEncoderContext encoderContext) {}
}
