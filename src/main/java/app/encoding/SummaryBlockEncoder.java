/*
 * Stateless ObjectEncoder for SummaryBlock whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryBlockEncoder implements ObjectEncoder<SummaryBlock> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SummaryBlockEncoder INSTANCE = new SummaryBlockEncoder();
    private SummaryBlockEncoder() {}
    @Override
    public final void encode(SummaryBlock value, ObjectEncoderContext encoderContext) {}
}
