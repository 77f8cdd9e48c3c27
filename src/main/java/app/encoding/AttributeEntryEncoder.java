/*
 * Singleton ObjectEncoder for AttributeEntry; code uses INSTANCE, since the private constructor
 * stops any other instance being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AttributeEntryEncoder implements ObjectEncoder<AttributeEntry> {
    static final AttributeEntryEncoder INSTANCE = new AttributeEntryEncoder();
    private AttributeEntryEncoder() {}
    @Override
    public final void encode(AttributeEntry value, ObjectEncoderContext encoderContext) {}
}
