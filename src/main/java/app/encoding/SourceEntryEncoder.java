/*
 * Stateless ObjectEncoder for SourceEntry whose encode adds no properties to the given context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceEntryEncoder implements ObjectEncoder<SourceEntry> {
    /**
     * Sole instance, since the constructor below is private.
     */
    static final SourceEntryEncoder INSTANCE = new SourceEntryEncoder();
    private SourceEntryEncoder() {}
    @Override
    public final void encode(SourceEntry value, ObjectEncoderContext encoderContext) {}
}
