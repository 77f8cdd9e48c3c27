/*
 * Stateless ObjectEncoder for ResultEntry whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultEntryEncoder implements ObjectEncoder<ResultEntry> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultEntryEncoder INSTANCE = new ResultEntryEncoder();
    private ResultEntryEncoder() {}
    @Override
    public final void encode(ResultEntry value, ObjectEncoderContext encoderContext) {}
}
