/*
 * Stateless ObjectEncoder for ResultSection whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultSectionEncoder implements ObjectEncoder<ResultSection> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultSectionEncoder INSTANCE = new ResultSectionEncoder();
    private ResultSectionEncoder() {}
    @Override
    public final void encode(ResultSection value, ObjectEncoderContext encoderContext) {}
}
