/*
 * Singleton ObjectEncoder for HeaderSegment; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderSegmentEncoder implements ObjectEncoder<HeaderSegment> {
    static final HeaderSegmentEncoder INSTANCE = new HeaderSegmentEncoder();
    private HeaderSegmentEncoder() {}
    @Override
    public final void encode(HeaderSegment value, ObjectEncoderContext encoderContext) {}
}
