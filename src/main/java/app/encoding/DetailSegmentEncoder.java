/*
 * Singleton ObjectEncoder for DetailSegment; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailSegmentEncoder implements ObjectEncoder<DetailSegment> {
    static final DetailSegmentEncoder INSTANCE = new DetailSegmentEncoder();
    private DetailSegmentEncoder() {}
    @Override
    public final void encode(DetailSegment value, ObjectEncoderContext encoderContext) {}
}
