/*
 * One shared encoder for RequestSegment, fixed by the private constructor; encode adds nothing to
 * the context for any RequestSegment given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestSegmentEncoder implements ObjectEncoder<RequestSegment> {
    static final RequestSegmentEncoder INSTANCE = new RequestSegmentEncoder();
    private RequestSegmentEncoder() {}
    @Override
    public final void encode(RequestSegment value, ObjectEncoderContext encoderContext) {}
}
