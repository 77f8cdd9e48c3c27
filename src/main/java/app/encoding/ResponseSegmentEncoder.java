/*
 * Stateless ObjectEncoder for ResponseSegment whose encode adds no properties to the given
 * context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseSegmentEncoder implements ObjectEncoder<ResponseSegment> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponseSegmentEncoder INSTANCE = new ResponseSegmentEncoder();
    private ResponseSegmentEncoder() {}
    @Override
    public final void encode(ResponseSegment value, ObjectEncoderContext encoderContext) {}
}
