/*
 * Stateless ObjectEncoder for ResultBlock whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultBlockEncoder implements ObjectEncoder<ResultBlock> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultBlockEncoder INSTANCE = new ResultBlockEncoder();
    private ResultBlockEncoder() {}
    @Override
    public final void encode(ResultBlock value, ObjectEncoderContext encoderContext) {}
}
