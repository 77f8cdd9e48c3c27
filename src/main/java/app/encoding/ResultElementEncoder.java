/*
 * Stateless ObjectEncoder for ResultElement whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultElementEncoder implements ObjectEncoder<ResultElement> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultElementEncoder INSTANCE = new ResultElementEncoder();
    private ResultElementEncoder() {}
    @Override
    public final void encode(ResultElement value, ObjectEncoderContext encoderContext) {}
}
