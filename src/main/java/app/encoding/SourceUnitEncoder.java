/*
 * Stateless ObjectEncoder for SourceUnit whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceUnitEncoder implements ObjectEncoder<SourceUnit> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceUnitEncoder INSTANCE = new SourceUnitEncoder();
    private SourceUnitEncoder() {}
    @Override
    public final void encode(SourceUnit value, ObjectEncoderContext encoderContext) {}
}
