/*
 * Stateless ObjectEncoder for SourceSection whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceSectionEncoder implements ObjectEncoder<SourceSection> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceSectionEncoder INSTANCE = new SourceSectionEncoder();
    private SourceSectionEncoder() {}
    @Override
    public final void encode(SourceSection value, ObjectEncoderContext encoderContext) {}
}
