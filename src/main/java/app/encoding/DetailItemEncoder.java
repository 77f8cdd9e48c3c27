/*
 * Singleton ObjectEncoder for DetailItem; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailItemEncoder implements ObjectEncoder<DetailItem> {
    static final DetailItemEncoder INSTANCE = new DetailItemEncoder();
    private DetailItemEncoder() {}
    @Override
    public final void encode(DetailItem value, ObjectEncoderContext encoderContext) {}
}
