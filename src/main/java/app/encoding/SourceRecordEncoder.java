/*
 * Stateless ObjectEncoder for SourceRecord whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceRecordEncoder implements ObjectEncoder<SourceRecord> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceRecordEncoder INSTANCE = new SourceRecordEncoder();
    private SourceRecordEncoder() {}
    @Override
    public final void encode(SourceRecord value, ObjectEncoderContext encoderContext) {}
}
