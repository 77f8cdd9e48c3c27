/*
 * Singleton ObjectEncoder for HeaderEntry; code uses INSTANCE, since the private constructor stops
 * other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderEntryEncoder implements ObjectEncoder<HeaderEntry> {
    static final HeaderEntryEncoder INSTANCE = new HeaderEntryEncoder();
    private HeaderEntryEncoder() {}
    @Override
    public final void encode(HeaderEntry value, ObjectEncoderContext encoderContext) {}
}
