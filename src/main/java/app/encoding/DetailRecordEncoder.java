/*
 * Singleton ObjectEncoder for DetailRecord; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailRecordEncoder implements ObjectEncoder<DetailRecord> {
    static final DetailRecordEncoder INSTANCE = new DetailRecordEncoder();
    private DetailRecordEncoder() {}
    @Override
    public final void encode(DetailRecord value, ObjectEncoderContext encoderContext) {}
}
