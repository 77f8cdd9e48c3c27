/*
 * Stateless ObjectEncoder for SourceBlock whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceBlockEncoder implements ObjectEncoder<SourceBlock> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceBlockEncoder INSTANCE = new SourceBlockEncoder();
    private SourceBlockEncoder() {}
    @Override
    public final void encode(SourceBlock value, ObjectEncoderContext encoderContext) {}
}
