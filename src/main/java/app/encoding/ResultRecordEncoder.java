/*
 * Stateless ObjectEncoder for ResultRecord whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultRecordEncoder implements ObjectEncoder<ResultRecord> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final ResultRecordEncoder INSTANCE = new ResultRecordEncoder();
    private ResultRecordEncoder() {}
    @Override
    public final void encode(ResultRecord value, ObjectEncoderContext encoderContext) {}
}
