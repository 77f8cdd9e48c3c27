/*
 * Stateless ObjectEncoder for ResultItem whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultItemEncoder implements ObjectEncoder<ResultItem> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultItemEncoder INSTANCE = new ResultItemEncoder();
    private ResultItemEncoder() {}
    @Override
    public final void encode(ResultItem value, ObjectEncoderContext encoderContext) {}
}
