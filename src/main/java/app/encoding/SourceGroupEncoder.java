/*
 * Stateless ObjectEncoder for SourceGroup whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceGroupEncoder implements ObjectEncoder<SourceGroup> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceGroupEncoder INSTANCE = new SourceGroupEncoder();
    private SourceGroupEncoder() {}
    @Override
    public final void encode(SourceGroup value, ObjectEncoderContext encoderContext) {}
}
