/*
 * Stateless ObjectEncoder for ResponseItem whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseItemEncoder implements ObjectEncoder<ResponseItem> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponseItemEncoder INSTANCE = new ResponseItemEncoder();
    private ResponseItemEncoder() {}
    @Override
    public final void encode(ResponseItem value, ObjectEncoderContext encoderContext) {}
}
