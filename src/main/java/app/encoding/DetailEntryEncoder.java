/*
 * Singleton ObjectEncoder for DetailEntry; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailEntryEncoder implements ObjectEncoder<DetailEntry> {
    static final DetailEntryEncoder INSTANCE = new DetailEntryEncoder();
    private DetailEntryEncoder() {}
    @Override
    public final void encode(DetailEntry value, ObjectEncoderContext encoderContext) {}
}
