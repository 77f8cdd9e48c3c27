/*
 * Stateless ObjectEncoder for SourcePart whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourcePartEncoder implements ObjectEncoder<SourcePart> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourcePartEncoder INSTANCE = new SourcePartEncoder();
    private SourcePartEncoder() {}
    @Override
    public final void encode(SourcePart value, ObjectEncoderContext encoderContext) {}
}
