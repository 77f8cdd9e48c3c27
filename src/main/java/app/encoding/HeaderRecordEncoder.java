/*
 * Singleton ObjectEncoder for HeaderRecord; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderRecordEncoder implements ObjectEncoder<HeaderRecord> {
    static final HeaderRecordEncoder INSTANCE = new HeaderRecordEncoder();
    private HeaderRecordEncoder() {}
    @Override
    public final void encode(HeaderRecord value, ObjectEncoderContext encoderContext) {}
}
