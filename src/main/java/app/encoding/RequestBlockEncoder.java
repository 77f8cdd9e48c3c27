/*
 * One shared encoder for RequestBlock, fixed by the private constructor; encode adds nothing to
 * the context for any RequestBlock.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestBlockEncoder implements ObjectEncoder<RequestBlock> {
    static final RequestBlockEncoder INSTANCE = new RequestBlockEncoder();
    private RequestBlockEncoder() {}
    @Override
    public final void encode(RequestBlock value, ObjectEncoderContext encoderContext) {}
}
