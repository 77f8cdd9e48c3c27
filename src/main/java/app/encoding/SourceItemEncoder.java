/*
 * Stateless ObjectEncoder for SourceItem whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceItemEncoder implements ObjectEncoder<SourceItem> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceItemEncoder INSTANCE = new SourceItemEncoder();
    private SourceItemEncoder() {}
    @Override
    public final void encode(SourceItem value, ObjectEncoderContext encoderContext) {}
}
