/*
 * Stateless ObjectEncoder for ResultGroup whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultGroupEncoder implements ObjectEncoder<ResultGroup> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultGroupEncoder INSTANCE = new ResultGroupEncoder();
    private ResultGroupEncoder() {}
    @Override
    public final void encode(ResultGroup value, ObjectEncoderContext encoderContext) {}
}
