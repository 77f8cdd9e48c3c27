/*
 * Stateless ObjectEncoder for SourceElement whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceElementEncoder implements ObjectEncoder<SourceElement> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceElementEncoder INSTANCE = new SourceElementEncoder();
    private SourceElementEncoder() {}
    @Override
    public final void encode(SourceElement value, ObjectEncoderContext encoderContext) {}
}
