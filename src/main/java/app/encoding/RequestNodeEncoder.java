/*
 * One shared encoder for RequestNode, fixed by the private constructor; encode adds nothing to the
 * context for any RequestNode.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestNodeEncoder implements ObjectEncoder<RequestNode> {
    static final RequestNodeEncoder INSTANCE = new RequestNodeEncoder();
    private RequestNodeEncoder() {}
    @Override
    public final void encode(RequestNode value, ObjectEncoderContext encoderContext) {}
}
