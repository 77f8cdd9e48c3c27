/*
 * Stateless ObjectEncoder for ResponseGroup whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseGroupEncoder implements ObjectEncoder<ResponseGroup> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponseGroupEncoder INSTANCE = new ResponseGroupEncoder();
    private ResponseGroupEncoder() {}
    @Override
    public final void encode(ResponseGroup value, ObjectEncoderContext encoderContext) {}
}
