/*
 * Singleton ObjectEncoder for DetailElement; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailElementEncoder implements ObjectEncoder<DetailElement> {
    static final DetailElementEncoder INSTANCE = new DetailElementEncoder();
    private DetailElementEncoder() {}
    @Override
    public final void encode(DetailElement value, ObjectEncoderContext encoderContext) {}
}
