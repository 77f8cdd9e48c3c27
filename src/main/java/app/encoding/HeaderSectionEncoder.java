/*
 * Singleton ObjectEncoder for HeaderSection; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HeaderSectionEncoder implements ObjectEncoder<HeaderSection> {
    static final HeaderSectionEncoder INSTANCE = new HeaderSectionEncoder();
    private HeaderSectionEncoder() {}
    @Override
    public final void encode(HeaderSection value, ObjectEncoderContext encoderContext) {}
}
