/*
 * Stateless ObjectEncoder for ResponsePart whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponsePartEncoder implements ObjectEncoder<ResponsePart> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponsePartEncoder INSTANCE = new ResponsePartEncoder();
    private ResponsePartEncoder() {}
    @Override
    public final void encode(ResponsePart value, ObjectEncoderContext encoderContext) {}
}
