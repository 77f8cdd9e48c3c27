/*
 * Stateless ObjectEncoder for SourceComponent whose encode adds no properties to the given
 * context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceComponentEncoder implements ObjectEncoder<SourceComponent> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceComponentEncoder INSTANCE = new SourceComponentEncoder();
    private SourceComponentEncoder() {}
    @Override
    public final void encode(SourceComponent value, ObjectEncoderContext encoderContext) {}
}
