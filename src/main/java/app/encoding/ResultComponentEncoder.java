/*
 * Stateless ObjectEncoder for ResultComponent whose encode adds no properties to the given
 * context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultComponentEncoder implements ObjectEncoder<ResultComponent> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultComponentEncoder INSTANCE = new ResultComponentEncoder();
    private ResultComponentEncoder() {}
    @Override
    public final void encode(ResultComponent value, ObjectEncoderContext encoderContext) {}
}
