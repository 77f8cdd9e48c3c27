/*
 * Stateless ObjectEncoder for ResponseNode whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseNodeEncoder implements ObjectEncoder<ResponseNode> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponseNodeEncoder INSTANCE = new ResponseNodeEncoder();
    private ResponseNodeEncoder() {}
    @Override
    public final void encode(ResponseNode value, ObjectEncoderContext encoderContext) {}
}
