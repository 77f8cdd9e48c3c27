/*
 * Stateless ObjectEncoder for ResultNode whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultNodeEncoder implements ObjectEncoder<ResultNode> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultNodeEncoder INSTANCE = new ResultNodeEncoder();
    private ResultNodeEncoder() {}
    @Override
    public final void encode(ResultNode value, ObjectEncoderContext encoderContext) {}
}
