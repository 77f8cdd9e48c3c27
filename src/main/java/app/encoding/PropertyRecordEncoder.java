/*
 * One shared encoder for PropertyRecord, fixed by the private constructor; encode adds nothing to
 * the context for any PropertyRecord given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PropertyRecordEncoder implements ObjectEncoder<PropertyRecord> {
    static final PropertyRecordEncoder INSTANCE = new PropertyRecordEncoder();
    private PropertyRecordEncoder() {}
    @Override
    public final void encode(PropertyRecord value, ObjectEncoderContext encoderContext) {}
}
