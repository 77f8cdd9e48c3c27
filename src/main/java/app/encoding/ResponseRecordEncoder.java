/*
 * Stateless ObjectEncoder for ResponseRecord whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseRecordEncoder implements ObjectEncoder<ResponseRecord> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponseRecordEncoder INSTANCE = new ResponseRecordEncoder();
    private ResponseRecordEncoder() {}
    @Override
    public final void encode(ResponseRecord value, ObjectEncoderContext encoderContext) {}
}
