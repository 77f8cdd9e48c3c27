/*
 * Stateless ObjectEncoder for ResultPart whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultPartEncoder implements ObjectEncoder<ResultPart> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultPartEncoder INSTANCE = new ResultPartEncoder();
    private ResultPartEncoder() {}
    @Override
    public final void encode(ResultPart value, ObjectEncoderContext encoderContext) {}
}
