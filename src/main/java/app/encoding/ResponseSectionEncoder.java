/*
 * Stateless ObjectEncoder for ResponseSection whose encode adds no properties to the given
 * context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseSectionEncoder implements ObjectEncoder<ResponseSection> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponseSectionEncoder INSTANCE = new ResponseSectionEncoder();
    private ResponseSectionEncoder() {}
    @Override
    public final void encode(ResponseSection value, ObjectEncoderContext encoderContext) {}
}
