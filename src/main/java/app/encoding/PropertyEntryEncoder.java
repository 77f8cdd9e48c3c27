/*
 * One shared encoder for PropertyEntry, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyEntry.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyEntryEncoder implements ObjectEncoder<PropertyEntry> {
    static final PropertyEntryEncoder INSTANCE = new PropertyEntryEncoder();
    private PropertyEntryEncoder() {}
    @Override
    public final void encode(PropertyEntry value, ObjectEncoderContext encoderContext) {}
}
