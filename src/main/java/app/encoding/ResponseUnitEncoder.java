/*
 * Stateless ObjectEncoder for ResponseUnit whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseUnitEncoder implements ObjectEncoder<ResponseUnit> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponseUnitEncoder INSTANCE = new ResponseUnitEncoder();
    private ResponseUnitEncoder() {}
    @Override
    public final void encode(ResponseUnit value, ObjectEncoderContext encoderContext) {}
}
