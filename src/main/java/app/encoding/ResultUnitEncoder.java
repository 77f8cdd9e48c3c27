/*
 * Stateless ObjectEncoder for ResultUnit whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultUnitEncoder implements ObjectEncoder<ResultUnit> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultUnitEncoder INSTANCE = new ResultUnitEncoder();
    private ResultUnitEncoder() {}
    @Override
    public final void encode(ResultUnit value, ObjectEncoderContext encoderContext) {}
}
