/*
 * Stateless ObjectEncoder for SourceNode whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceNodeEncoder implements ObjectEncoder<SourceNode> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceNodeEncoder INSTANCE = new SourceNodeEncoder();
    private SourceNodeEncoder() {}
    @Override
    public final void encode(SourceNode value, ObjectEncoderContext encoderContext) {}
}
