/*
 * Stateless ObjectEncoder for ResultSegment whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultSegmentEncoder implements ObjectEncoder<ResultSegment> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultSegmentEncoder INSTANCE = new ResultSegmentEncoder();
    private ResultSegmentEncoder() {}
    @Override
    public final void encode(ResultSegment value, ObjectEncoderContext encoderContext) {}
}
