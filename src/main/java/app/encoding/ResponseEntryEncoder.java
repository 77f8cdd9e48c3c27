/*
 * Stateless ObjectEncoder for ResponseEntry whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseEntryEncoder implements ObjectEncoder<ResponseEntry> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResponseEntryEncoder INSTANCE = new ResponseEntryEncoder();
    private ResponseEntryEncoder() {}
    @Override
    public final void encode(ResponseEntry value, ObjectEncoderContext encoderContext) {}
}
